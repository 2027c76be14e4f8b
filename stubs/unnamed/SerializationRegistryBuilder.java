// Stand-in for an internal type of the Tink crypto library: declarations only, so the SDK-internal files compile.
package unnamed;

import java.security.GeneralSecurityException;

public final class SerializationRegistryBuilder {
    public SerializationRegistryBuilder() {
    }

    public SerializationRegistryBuilder(SerializationRegistry registry) {
    }

    public final void addKeyWriter(KeyWriter writer) throws GeneralSecurityException {
    }

    public final void addKeyReader(KeyReader reader) throws GeneralSecurityException {
    }

    public final void addParamsWriter(ParamsWriter writer) throws GeneralSecurityException {
    }

    public final void addParamsReader(ParamsReader reader) throws GeneralSecurityException {
    }
}
