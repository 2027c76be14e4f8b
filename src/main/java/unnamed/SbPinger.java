/*
 * Shared Runnable instance that only writes one debug log line each time it runs.
 */
package unnamed;

public final class SbPinger implements Runnable {
    public static final SbPinger INSTANCE = new SbPinger();

    public SbPinger() {
    }

    @Override
    public final void run() {
        SdkLog.debug("Pinged SB successfully.");
    }
}
