/*
 * Creates a MessageAuth primitive from a proto key message. It builds an HmacFunction from one
 * field of the key and wraps it in a PrfTagMac with a value from a second field. The message must
 * be of the cast type, or a ClassCastException results.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class ProtoKeyFactory extends KeyPrimitiveFactory {
    public ProtoKeyFactory() {
        super(MessageAuth.class);
    }

    @Override
    public final Object create(ProtoMessage message) throws GeneralSecurityException {
        com.google.android.gms.internal.ads.f1 key = (com.google.android.gms.internal.ads.f1) message;
        return new PrfTagMac(new HmacFunction(key.D().e()), key.C().y());
    }
}
