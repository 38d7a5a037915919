package rd.test;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.lang.reflect.Field;

import rd.common.bluetooth.BlueService;
import rd.common.bluetooth.BlueServiceManager;
import rd.common.db.DaoUtils;
import rd.common.path.DataPath;

/**
 * The host's part for runs and tests: external storage mounted, the app's folders present, the
 * database singleton reopened (Robolectric gives each test a fresh file system), BlueService known
 * to bindService and a Bluetooth adapter switched on.
 */
public class TestHost {
    public static void prepare() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        new File(DataPath.DB_PATH).mkdirs();
        new File(DataPath.DB_PATH_NAME).delete();
        new File(DataPath.IMAGE_PATH).mkdirs();
        new File(DataPath.UPDATE_PATH).mkdirs();
        Field field = DaoUtils.class.getDeclaredField("greenDaoUtils");
        field.setAccessible(true);
        field.set(null, null);
        BlueServiceManager.bindService = null;
        BlueService.mbBTSocketConnflag = 0;
        BlueService.strCurrBtAddr = "";
    }

    public static BlueService provideBlueService() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        BlueService service = Robolectric.buildService(BlueService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(app, BlueService.class), new ComponentName(app, BlueService.class), service.onBind(null));
        return service;
    }
}
