package unnamed;

import java.security.interfaces.ECPrivateKey;

/**
 * One class serves as two builders: the component path uses keySource and keyTemplate as modules,
 * while the EC constructor stores a key, salt, algorithm and encoding in the same fields.
 */
public final class PrimitiveSetBuilder implements ComponentBuilder, KeyDecrypter {
    public final Object moduleBuilder;
    public Object keyTemplate;
    public Object tokenProvider;
    public Object clock;
    public Object keySource;

    public PrimitiveSetBuilder(ParentComponent component) {
        this.moduleBuilder = component;
    }

    @Override
    public final ComponentBuilder withTokenProvider(TokenSource source) {
        this.tokenProvider = source;
        return this;
    }

    @Override
    public final ComponentBuilder withClock(ClockSource source) {
        this.clock = source;
        return this;
    }

    @Override
    public final AdComponent build() {
        // Both modules must be set before build, and the clock and token provider may stay unset.
        Checks.requireSet((SourceModule) this.keySource, SourceModule.class);
        Checks.requireSet((RequestParams) this.keyTemplate, RequestParams.class);
        return new AdComponent((ParentComponent) this.moduleBuilder, new CoreModule(), new EventModule(), new MediaModule(), new NetworkModule(), (SourceModule) this.keySource, (RequestParams) this.keyTemplate, new ReportingModule(), (ClockSource) this.clock, (TokenSource) this.tokenProvider);
    }

    public PrimitiveSetBuilder(ECPrivateKey privateKey, byte[] salt, String algorithm, PointEncoding encoding) {
        this.moduleBuilder = privateKey;
        // The clock field holds a callback derived from the private key, not a clock.
        this.clock = new SharedCallback(7, privateKey);
        this.keySource = salt;
        this.tokenProvider = algorithm;
        this.keyTemplate = encoding;
    }
}
