// Stand-in for an internal type of the protobuf runtime bundled in the Play services SDKs: declarations only, so the SDK-internal files compile.
package unnamed;

public interface TypedProcessor {
    void process(Object obj, CallbackContext context);
}
