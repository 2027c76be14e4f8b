/*
 * Mutable holder for a finished flag and two long time fields.
 */
package unnamed;

public final class TimingState {
    public boolean finished;
    public long startNanos;
    public long endNanos;
}
