// Stand-in for an internal type of the Tink crypto library: declarations only, so the SDK-internal files compile.
package unnamed;

import java.security.GeneralSecurityException;

public class LegacyKey extends CryptoKey {
    public LegacyKey(ProtoKeyData data) throws GeneralSecurityException {
    }
}
