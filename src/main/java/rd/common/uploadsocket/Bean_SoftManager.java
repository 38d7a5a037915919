/*
 * Reads this app's version name from the package manager, using "1.0.0" when none is set or the
 * lookup fails.
 */
package rd.common.uploadsocket;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 本软件的版本信息
 */
public class Bean_SoftManager {
    /** 版本名, 形如"a.b.c"; 取不到时为"1.0.0" */
    public static String getVersion(Context context) {
        try {
            String strVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // versionName is null when the manifest declares none, so that case also falls back to
            // "1.0.0".
            return strVersion == null ? "1.0.0" : strVersion;
        } catch (PackageManager.NameNotFoundException e) {
            return "1.0.0";
        }
    }
}
