/*
 * Both constructors start the builder from the same j1.z() result, and the int argument of the
 * second one is not used.
 */
package unnamed;

public final class ProtoBuilder extends MessageBuilder implements BuilderInterface {
    public ProtoBuilder() {
        super(com.google.android.gms.internal.ads.j1.z());
    }

    public ProtoBuilder(int i) {
        super(com.google.android.gms.internal.ads.j1.z());
    }
}
