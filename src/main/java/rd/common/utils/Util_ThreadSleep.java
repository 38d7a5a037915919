/*
 * Blocks the calling thread for a given number of milliseconds.
 */
package rd.common.utils;

/**
 * 当前线程休眠
 */
public class Util_ThreadSleep {
    private static Util_ThreadSleep instance;

    public static Util_ThreadSleep getInstance() {
        if (instance == null) {
            instance = new Util_ThreadSleep();
        }
        return instance;
    }

    public void SetSleepTime(int nMillis) {
        try {
            Thread.sleep(nMillis);
        } catch (InterruptedException e) {
            // Catching the exception clears the interrupt flag, so it is set again here for code
            // further up to see; the sleep ends early.
            Thread.currentThread().interrupt();
        }
    }
}
