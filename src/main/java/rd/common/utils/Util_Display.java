/*
 * Converts pixels to scaled pixels using the font scale.
 */
package rd.common.utils;

import android.content.Context;

/**
 * 尺寸换算
 */
public class Util_Display {
    public static int px2sp(Context context, float pxValue) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before the int cast rounds to the nearest value; e.g. 30 px at scaledDensity
        // 2.0 gives 15.
        return (int) (pxValue / fontScale + 0.5f);
    }
}
