/*
 * Holds a volatile status, starting at 1, a volatile timestamp, and a lock object.
 */
package unnamed;

public final class ProgressState {
    public volatile int status = 1;
    public volatile long timestamp = 0;
    public final Object lock = new Object();
}
