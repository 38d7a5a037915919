/*
 * Shares the bound Bluetooth service through one static field that any class can read or replace.
 */
package rd.common.bluetooth;

/**
 * 持有绑定后的蓝牙服务, 未绑定时为null
 */
public class BlueServiceManager {
    public static BlueService bindService = null;
}
