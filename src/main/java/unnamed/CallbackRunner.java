/*
 * Runnable that starts the host's client when run; the boolean argument is not kept.
 */
package unnamed;

public final class CallbackRunner implements Runnable {
    public final AdManagerHost host;


    @Override
    public final void run() {
        this.host.client.start();
    }

    public CallbackRunner(AdManagerHost host, boolean flag) {
        this.host = host;
    }
}
