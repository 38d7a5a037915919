// Plain stand-in for the Baidu map SDK (not served by any registry; a map renderer is not
// rebuilt here). The app only initialises it at start and draws no map, so this does nothing.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    public static void initialize(Context context) {
    }
}
