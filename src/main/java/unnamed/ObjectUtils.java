/*
 * Provides a null-tolerant equality test and a helper that builds strings of the form
 * SimpleName{a=1, b=2} from name and value pairs, kept in the order they were added.
 */
package unnamed;

import java.util.ArrayList;

public final class ObjectUtils {
    /**
     * Returns true for two nulls or the same reference; a null first argument with a non-null
     * second returns false without calling equals.
     */
    public static boolean equal(Object a, Object b) {
        if (a == b) {
            return true;
        }
        if (a != null) {
            return a.equals(b);
        }
        return false;
    }

    public static final class ToStringHelper {
        public final ArrayList values;
        public final Object instance;

        public ToStringHelper(Object instance) {
            Checks.checkNotNull(instance);
            this.instance = instance;
            this.values = new ArrayList();
        }

        public final void add(String name, Object value) {
            this.values.add(name + "=" + value);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder(100);
            sb.append(instance.getClass().getSimpleName());
            sb.append('{');
            ArrayList arrayList = this.values;
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                sb.append((String) arrayList.get(i));
                // The separator is skipped after the last entry, so a helper with no values prints
                // just Name{}.
                if (i < size - 1) {
                    sb.append(", ");
                }
            }
            sb.append('}');
            return sb.toString();
        }
    }
}
