/*
 * Immutable record of an id, a timestamp and an enabled flag; the constructor takes them in that
 * order.
 */
package unnamed;

public final class TimedEvent {
    public final int id;
    public final boolean enabled;
    public final long timestamp;

    public TimedEvent(int i, long j, boolean z) {
        this.timestamp = j;
        this.enabled = z;
        this.id = i;
    }
}
