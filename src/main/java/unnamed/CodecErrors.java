/*
 * Tells whether a MediaCodec exception is marked as recoverable.
 */
package unnamed;

import android.media.MediaCodec;

public final class CodecErrors {
    public static boolean isRecoverable(MediaCodec.CodecException exception) {
        return exception.isRecoverable();
    }
}
