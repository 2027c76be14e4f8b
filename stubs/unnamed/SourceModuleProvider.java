// Stand-in for an internal type of the Play services ads SDK: declarations only, so the SDK-internal files compile.
package unnamed;

public final class SourceModuleProvider implements InstanceProvider {
    public SourceModule module;

    @Override
    public final Object get() {
        return this.module;
    }
}
