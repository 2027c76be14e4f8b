package unnamed;

/**
 * Schema factory that supports no class; infoFor always throws, so callers must check isSupported
 * first.
 */
public final class EmptyDependencyProvider implements SchemaInfoFactory {
    @Override
    public final SchemaInfo infoFor(Class cls) {
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public final boolean isSupported(Class cls) {
        return false;
    }
}
