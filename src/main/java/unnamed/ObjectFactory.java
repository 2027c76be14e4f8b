/*
 * Creates a value chosen by type on each get: 0 gives a new AdLoadState, 1 a new ArrayDeque, 2 the
 * string "app_open_ad", and any other number a new AdQueue.
 */
package unnamed;

import java.util.ArrayDeque;

public final class ObjectFactory implements Supplier {
    public final int type;

    public ObjectFactory(int type) {
        this.type = type;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                return new AdLoadState();
            case 1:
                return new ArrayDeque();
            case 2:
                return "app_open_ad";
            default:
                return new AdQueue();
        }
    }
}
