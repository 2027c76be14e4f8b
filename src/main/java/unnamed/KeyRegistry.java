/*
 * Process-wide registry for key serialization. Four register methods each add a writer or reader
 * for keys or parameters. getPrimitive turns proto key data into a key object through a registered
 * parser. The current SerializationRegistry sits in an AtomicReference and is replaced whole on
 * each registration. Registrations are synchronized, while lookups read the reference without
 * locking and see the last snapshot that was published.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class KeyRegistry {
    public static final KeyRegistry INSTANCE = new KeyRegistry();
    public final AtomicReference registryRef = new AtomicReference(new SerializationRegistry(new SerializationRegistryBuilder()));

    public final synchronized void registerKeyManager(KeyWriter writer) throws GeneralSecurityException {
        // Copy-on-write: a builder seeded from the current registry gets one new entry, then the
        // new registry is published with set. The lock stops two registrations from copying the
        // same old snapshot, where one would drop the other's entry.
        SerializationRegistryBuilder builder = new SerializationRegistryBuilder((SerializationRegistry) this.registryRef.get());
        builder.addKeyWriter(writer);
        this.registryRef.set(new SerializationRegistry(builder));
    }

    public final synchronized void registerKeyFactory(KeyReader reader) throws GeneralSecurityException {
        SerializationRegistryBuilder builder = new SerializationRegistryBuilder((SerializationRegistry) this.registryRef.get());
        builder.addKeyReader(reader);
        this.registryRef.set(new SerializationRegistry(builder));
    }

    public final synchronized void registerKeyDeriver(ParamsWriter writer) throws GeneralSecurityException {
        SerializationRegistryBuilder builder = new SerializationRegistryBuilder((SerializationRegistry) this.registryRef.get());
        builder.addParamsWriter(writer);
        this.registryRef.set(new SerializationRegistry(builder));
    }

    public final synchronized void registerPrimitiveWrapper(ParamsReader reader) throws GeneralSecurityException {
        SerializationRegistryBuilder builder = new SerializationRegistryBuilder((SerializationRegistry) this.registryRef.get());
        builder.addParamsReader(reader);
        this.registryRef.set(new SerializationRegistry(builder));
    }

    public final CryptoKey getPrimitive(ProtoKeyData data) throws GeneralSecurityException {
        SerializationRegistry registry = (SerializationRegistry) this.registryRef.get();
        // Parsers are keyed by the ProtoKeyData class together with the key's type id.
        ParserIndex index = new ParserIndex(ProtoKeyData.class, data.typeId);
        HashMap parsers = registry.parsers;
        if (!parsers.containsKey(index)) {
            // No parser registered for this type: fall back to a legacy key.
            try {
                return new LegacyKey(data);
            } catch (GeneralSecurityException e) {
                // A failure in the fallback is wrapped as a registry bug instead of escaping as a
                // GeneralSecurityException.
                throw new RegistryBugException("Creating a LegacyProtoKey failed", e);
            }
        }
        // The reference is read again and the lookup repeated. The exception below is reached only
        // if this second snapshot lacks the parser that the first snapshot had.
        SerializationRegistry registry2 = (SerializationRegistry) this.registryRef.get();
        ByteSequence typeId = data.typeId;
        ParserIndex index2 = new ParserIndex(ProtoKeyData.class, typeId);
        HashMap parsers2 = registry2.parsers;
        if (parsers2.containsKey(index2)) {
            return ((ParserEntry) parsers2.get(index2)).parse(data);
        }
        throw new GeneralSecurityException("No Key Parser for requested key type " + index2.toString() + " available");
    }
}
