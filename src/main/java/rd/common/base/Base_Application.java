/*
 * Application subclass that enables multidex as soon as the base context is attached. On creation
 * it stores itself as a static instance, then starts the Baidu map SDK and Bugly crash reporting
 * before the framework's own onCreate.
 */
package rd.common.base;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import com.baidu.mapapi.SDKInitializer;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;
import com.tencent.bugly.crashreport.CrashReport;

public class Base_Application extends Application {

    public final static String TAG = "GangJinTag";
    public final static String TAG2 = "GYYYYY";
    private static Base_Application mInstance = null;
    public boolean bWgClickXData = true;
    public boolean isCanGJChangData = false;
    /**
     * Returns null until onCreate has run, because mInstance is assigned only there.
     */
    public static Base_Application getInstance() {
        return mInstance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Before any class of a secondary dex file can be needed.
        MultiDex.install(this);//分包
    }

    @Override
    public void onCreate() {
        // Stored first so that code run during the SDK setup below can already reach the
        // application through getInstance.
        mInstance = this;
        SDKInitializer.initialize(getApplicationContext());//百度地图
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);//bugly收集崩溃
        super.onCreate();

    }

    /**
     * 内存泄漏统计
     */
    private RefWatcher setupLeakCanary() {
        if (LeakCanary.isInAnalyzerProcess(this)) {
            return RefWatcher.DISABLED;//分析进程中不注册
        }
        return LeakCanary.install(this);
    }
}
