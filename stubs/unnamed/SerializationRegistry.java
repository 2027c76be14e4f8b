// Stand-in for an internal type of the Tink crypto library: declarations only, so the SDK-internal files compile.
package unnamed;

import java.util.HashMap;

public final class SerializationRegistry {
    public final HashMap parsers = new HashMap();

    public SerializationRegistry(SerializationRegistryBuilder builder) {
    }
}
