/*
 * Abstract Closeable base with no members; subclasses must provide close.
 */
package unnamed;

import java.io.Closeable;

public abstract class CloseableResource implements Closeable {
}
