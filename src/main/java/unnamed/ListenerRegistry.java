/*
 * Holds registry listeners in a copy-on-write list, so iterating over it stays consistent while
 * listeners are added or removed.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry {
    public final CopyOnWriteArrayList<RegistryListener> listeners = new CopyOnWriteArrayList<>();

    public ListenerRegistry() {
        new HashMap<>();
    }
}
