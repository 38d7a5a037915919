/*
 * Formats dates as text in two set patterns, using the Chinese locale and the device's default
 * time zone.
 */
package rd.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化
 */
public class Util_DateFormat {
    private static Util_DateFormat instance;

    public static Util_DateFormat getInstance() {
        if (instance == null) {
            instance = new Util_DateFormat();
        }
        return instance;
    }

    /** yyyy-MM-dd HH:mm:ss */
    public String dateFormat1(Date date) {
        // A new SimpleDateFormat on each call, since one instance must not be used by several
        // threads at once.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(date);
    }

    /** yyyy-MM-dd */
    public String dateFormat3(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }
}
