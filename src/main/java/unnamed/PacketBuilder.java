/*
 * Proto message builder seeded from a fixed default instance; the int constructor behaves the same
 * as the no-argument one.
 */
package unnamed;

public final class PacketBuilder extends MessageBuilder implements ProtoMessageSource {
    public PacketBuilder() {
        super(com.google.android.gms.internal.ads.p2.C());
    }

    public PacketBuilder(int variant) {
        super(com.google.android.gms.internal.ads.p2.C());
    }
}
