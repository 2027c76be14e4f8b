/*
 * Walks the bytes of a ByteSource from index 0 up to the size taken at construction, returning one
 * byte per nextByte call and throwing NoSuchElementException once they are used up.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class ByteIterator extends ByteIteratorBase {
    public final ByteSource source;
    public int position = 0;
    public final int limit;

    public ByteIterator(ByteSource source) {
        super(1);
        this.source = source;
        // The limit is fixed here, so later changes in the source's size are not seen by this
        // iterator.
        this.limit = source.size();
    }

    @Override
    public final byte nextByte() {
        int current = this.position;
        if (current >= this.limit) {
            throw new NoSuchElementException();
        }
        this.position = current + 1;
        return this.source.byteAt(current);
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.limit;
    }
}
