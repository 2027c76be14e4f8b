/*
 * Proto message builder whose three constructors each seed it from a different default message
 * type. The int and Object arguments only select which constructor, and so which type, is used.
 */
package unnamed;

public final class StructBuilder extends MessageBuilder implements ProtoMessageSource {
    public StructBuilder(int variant) {
        super(com.google.android.gms.internal.ads.k0.y());
    }
    public StructBuilder() {
        super(com.google.android.gms.internal.ads.g.y());
    }

    public StructBuilder(Object tag) {
        super(com.google.android.gms.internal.ads.o3.y());
    }
}
