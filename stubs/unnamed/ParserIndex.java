// Stand-in for an internal type of the Tink crypto library: declarations only, so the SDK-internal files compile.
package unnamed;

public final class ParserIndex {
    public ParserIndex(Class keyClass, ByteSequence typeId) {
    }
}
