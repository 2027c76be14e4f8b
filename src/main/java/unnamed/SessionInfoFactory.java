/*
 * Provider that assembles a new SessionInfo on every get call from five other providers, querying
 * each of them again every time.
 */
package unnamed;

public final class SessionInfoFactory implements ValueProvider {
    public final ValueProvider configSupplier;
    public final ValueProvider nameSupplier;
    public final ValueProvider optionsSupplier;
    public final ValueProvider sessionSupplier;
    public final ValueProvider tagSupplier;

    public SessionInfoFactory(ValueProvider configSupplier, NameSource nameSource, ValueProvider optionsSupplier, ValueProvider sessionSupplier, ValueProvider tagSupplier) {
        this.configSupplier =  configSupplier;
        this.nameSupplier = nameSource;
        this.optionsSupplier =  optionsSupplier;
        this.sessionSupplier =  sessionSupplier;
        this.tagSupplier =  tagSupplier;
    }

    @Override
    public final SessionInfo get() {
        // The casts set the requirements: configSupplier must be a ConfigSource and
        // sessionSupplier a SessionSource, optionsSupplier must yield an OptionSet and tagSupplier
        // a String. Any other type throws ClassCastException here.
        return new SessionInfo(
                ((ConfigSource) this.configSupplier).provide(),
                ((NameSource) this.nameSupplier).owner.name,
                (OptionSet) this.optionsSupplier.get(),
                ((SessionSource) this.sessionSupplier).owner.provide(),
                (String) this.tagSupplier.get()
        );
    }
}
