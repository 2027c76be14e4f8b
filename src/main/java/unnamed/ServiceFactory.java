/*
 * Holds an owner, a context and an ad source, and on each create call returns a new
 * ServiceComponent built from the owner and this factory.
 */
package unnamed;

import android.content.Context;

public final class ServiceFactory implements ComponentFactory {
    public final AppComponent owner;
    public final Context context;
    public final AdSource source;
    public final Provider provider;
    public final ServiceFactory self = this;

    public ServiceFactory(AppComponent owner, Context context, AdSource source) {
        this.owner = owner;
        this.context = context;
        this.source = source;
        // The provider is built once per factory, after owner, context and source are assigned, so
        // the this reference given to InstanceFactory already has them set.
        provider = CachedProvider.of(new ComponentProvider(InstanceFactory.create(this), new SourceModule(InstanceFactory.create(source)), 3));
    }

    @Override
    public final ServiceComponent create() {
        return new ServiceComponent(owner, self);
    }
}
