// Stand-in for an internal type of the Tink crypto library: declarations only, so the SDK-internal files compile.
package unnamed;

import java.security.GeneralSecurityException;

public abstract class KeyPrimitiveFactory {
    public KeyPrimitiveFactory(Class primitiveClass) {
    }

    public abstract Object create(ProtoMessage message) throws GeneralSecurityException;
}
