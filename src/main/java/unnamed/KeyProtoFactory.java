/*
 * Abstract key type that exposes its authentication parameters and its output-prefix bytes.
 */
package unnamed;

public abstract class KeyProtoFactory extends CryptoKey {
    public abstract AuthParameters getParameters();

    public abstract ByteSequence getOutputPrefix();
}
