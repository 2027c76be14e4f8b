package unnamed;

import java.util.ArrayList;

/**
 * An abstract class to merge various {@link androidx.work.Data} objects into a single {@link androidx.work.Data} object.
 */
public abstract class InputMerger {
    /**
     * Log tag for merger messages.
     */
    public static final String TAG = WorkLogger.tagWithPrefix("InputMerger");

    /**
     * Merges a list of {@link androidx.work.Data} objects into a single one.
     *
     * @param inputs the {@link androidx.work.Data} objects to merge.
     * @return a single {@link androidx.work.Data} object.
     */
    public abstract androidx.work.Data merge(ArrayList inputs);
}
