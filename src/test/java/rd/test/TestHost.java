package rd.test;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import butterknife.internal.DebouncingOnClickListener;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashSet;

import rd.common.bluetooth.BlueService;
import rd.common.bluetooth.BlueServiceManager;
import rd.common.db.DaoUtils;
import rd.common.path.DataPath;
import standin.gauge.StandInGauge;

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
        // ButterKnife's click debouncing is shared by all tests and re-enabled by a post that a
        // finished test's looper never ran
        Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.set(null, true);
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

    public static final String GAUGE_NAME = "T91-0001";
    public static final String GAUGE_ADDRESS = "00:11:22:33:44:55";

    /** A paired gauge: the stand-in, attached to the socket the app's BlueService will open. */
    public static StandInGauge pairGauge() throws Exception {
        return pairGauge(null);
    }

    /** toApp, when given, sits between the stand-in and what the app reads. */
    public static StandInGauge pairGauge(OutputStreamFilter toApp) throws Exception {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(GAUGE_ADDRESS);
        shadowOf(device).setName(GAUGE_NAME);
        shadowOf(adapter).setBondedDevices(new HashSet<>(Collections.singletonList(device)));
        BluetoothSocket socket = device.createRfcommSocketToServiceRecord(new BlueService().MYUUID);
        OutputStream feeder = paced(shadowOf(socket).getInputStreamFeeder(), socket.getInputStream());
        return new StandInGauge("RD-T91", "T91000001", shadowOf(socket).getOutputStreamSink(),
                toApp == null ? feeder : toApp.wrap(feeder));
    }

    /**
     * The shadow socket is a pipe with a 1 KB buffer whose writer, once the buffer is full, sleeps
     * up to a second after the reader has made room. A radio link has no such pause, so bytes go
     * in only as far as the buffer has room.
     */
    private static OutputStream paced(final OutputStream feeder, final InputStream appSide) {
        return new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                write(new byte[]{(byte) b}, 0, 1);
            }

            @Override
            public void write(byte[] b, int off, int len) throws IOException {
                while (len > 0) {
                    int room = 1023 - appSide.available();
                    if (room <= 0) {
                        try {
                            Thread.sleep(2);
                        } catch (InterruptedException e) {
                            throw new IOException(e);
                        }
                        continue;
                    }
                    int n = Math.min(room, len);
                    feeder.write(b, off, n);
                    feeder.flush();
                    off += n;
                    len -= n;
                }
            }

            @Override
            public void flush() throws IOException {
                feeder.flush();
            }
        };
    }

    public interface OutputStreamFilter {
        OutputStream wrap(OutputStream out);
    }
}
