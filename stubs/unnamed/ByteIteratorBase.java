// Stand-in for an internal type of the protobuf runtime bundled in the Play services SDKs: declarations only, so the SDK-internal files compile.
package unnamed;

import java.util.Iterator;

public abstract class ByteIteratorBase implements Iterator {
    public ByteIteratorBase(int kind) {
    }

    public abstract byte nextByte();

    public Object next() {
        return null;
    }
}
