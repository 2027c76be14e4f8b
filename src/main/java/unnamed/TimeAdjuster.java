/*
 * Single-method interface that maps one long time value to an adjusted long time.
 */
package unnamed;

public interface TimeAdjuster {
    long adjust(long time);
}
