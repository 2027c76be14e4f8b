/*
 * Proto message builder seeded from a fixed default instance; the int constructor behaves the same
 * as the no-argument one.
 */
package unnamed;

public final class ReplyBuilder extends MessageBuilder implements ProtoMessageSource {
    public ReplyBuilder() {
        super(com.google.android.gms.internal.ads.q1.A());
    }

    public ReplyBuilder(int variant) {
        super(com.google.android.gms.internal.ads.q1.A());
    }
}
