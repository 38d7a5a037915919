/*
 * Decides whether a version string from a server is newer than the installed app's version name,
 * and formats timestamps. canUpgrade gets the installed name from getVersion, which asks the
 * package manager through the Base_Application singleton. Any parse or lookup failure ends as "no
 * upgrade" rather than an exception.
 */
package rd.common.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.text.SimpleDateFormat;
import java.util.Date;

import rd.common.base.Base_Application;

public class CommonUtils {

    private static final String TAG = "CommonUtils";
    public static boolean NEED_REFRESH = false;

    /**
     * Compares dot-separated numeric segments left to right and stops at the first that differs.
     * For local 1.9.0 and server V1.10, the V is dropped, 1 equals 1, then 10 > 9 gives true. Only
     * the shorter segment count is compared, so local 1.2 against server 1.2.1 gives false.
     */
    public static boolean canUpgrade(Context context, String serverVersion) {
        if (context == null || serverVersion == null) {
            return false;
        }
        // Drops the first character whenever a V appears anywhere, so a V is only handled when it
        // leads.
        if (serverVersion.contains("V")) {
            serverVersion = serverVersion.substring(1);
        }
        String version = getVersion();
        // A null local version, or a non-numeric segment such as the text "null" that
        // String.valueOf makes from a missing versionName, throws inside the try and yields false.
        try {
            String[] localArr = version.split("\\.");
            String[] serverArr = serverVersion.split("\\.");
            if (localArr != null && localArr.length != 0 && serverArr != null && serverArr.length != 0) {
                int size = Math.min(localArr.length, serverArr.length);

                for (int i = 0; i < size; i++) {
                    int localNum = Integer.valueOf(localArr[i]);
                    int serverNum = Integer.valueOf(serverArr[i]);
                    if (serverNum > localNum) {
                        return true;
                    } else if (serverNum < localNum) {
                        return false;
                    }
                }
                return false;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * 获取当前版本名
     */
    public static String getVersion() {

        try {
            PackageManager manager = Base_Application.getInstance().getPackageManager();
            PackageInfo info = manager.getPackageInfo(Base_Application.getInstance().getPackageName(), 0);
            return String.valueOf(info.versionName);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 时间转为字符串
     */
    public static String getTimeStr(long time) {
        // A new formatter per call avoids sharing a SimpleDateFormat, which is not thread-safe.
        // Output uses a two-digit year, a 24-hour clock and the default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yy-MM-dd HH:mm:ss");
        return sdf.format(new Date(time));
    }
}
