/*
 * Exception that carries an integer code together with the IOException that caused it.
 */
package unnamed;

import java.io.IOException;

public final class WrappedIoException extends BaseException {
    public WrappedIoException(int code, IOException cause) {
        super(code, cause);
    }
}
