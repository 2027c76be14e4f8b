/*
 * Provider that returns a new DependencyHolder around the parent component's dependency on every
 * get() call.
 */
package unnamed;

public final class ProviderFactory implements InstanceProvider {
    public final ParentComponent module;

    public ProviderFactory(ParentComponent component) {
        this.module = component;
    }

    @Override
    public final Object get() {
        return new DependencyHolder(this.module.dependency);
    }
}
