// Stand-in for an internal type of ExoPlayer: declarations only, so the SDK-internal files compile.
package unnamed;

public class FrozenListBuilder {
    public FrozenListBuilder add(Object element) {
        return this;
    }

    public FrozenList build() {
        return null;
    }
}
