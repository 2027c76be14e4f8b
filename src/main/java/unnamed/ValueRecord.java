/*
 * AutoValue value type with a count, a label and a timestamp; the generated class supplies equals,
 * hashCode, toString and the builder implementation.
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ValueRecord {
    public abstract int count();

    public abstract String label();

    public abstract long timestamp();

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder setCount(int count);

        public abstract Builder setLabel(String label);

        public abstract Builder setTimestamp(long timestamp);

        public abstract ValueRecord build();
    }
}
