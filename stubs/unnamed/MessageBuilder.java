// Stand-in for an internal type of the protobuf runtime bundled in the Play services SDKs: declarations only, so the SDK-internal files compile.
package unnamed;

public class MessageBuilder {
    public Object instance;

    public MessageBuilder(Object defaultInstance) {
        this.instance = defaultInstance;
    }

    public final void ensureMutable() {
    }

    public final void mergeFrom(byte[] bytes, int length, ProtoExtensions extensions) throws InvalidProtoException {
    }
}
