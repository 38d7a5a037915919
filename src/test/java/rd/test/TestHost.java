package rd.test;

import android.os.Environment;

import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.lang.reflect.Field;

import rd.common.db.DaoUtils;
import rd.common.path.DataPath;

/**
 * The host's part for tests: external storage mounted, the app's folders present, and the
 * database singleton reopened for each test (Robolectric gives each test a fresh file system).
 */
public class TestHost {
    public static void prepare() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        new File(DataPath.DB_PATH).mkdirs();
        new File(DataPath.IMAGE_PATH).mkdirs();
        new File(DataPath.UPDATE_PATH).mkdirs();
        Field field = DaoUtils.class.getDeclaredField("greenDaoUtils");
        field.setAccessible(true);
        field.set(null, null);
    }
}
