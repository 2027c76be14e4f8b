/*
 * Proto message builder seeded from a fixed default instance; the int constructor behaves the same
 * as the no-argument one.
 */
package unnamed;

public final class SignalBuilder extends MessageBuilder implements ProtoMessageSource {
    public SignalBuilder() {
        super(com.google.android.gms.internal.ads.q.C());
    }

    public SignalBuilder(int variant) {
        super(com.google.android.gms.internal.ads.q.C());
    }
}
