// Stand-in for an internal type of ExoPlayer: declarations only, so the SDK-internal files compile.
package unnamed;

public final class ViewportParams {
    public int viewportWidth;
    public int viewportHeight;
    public boolean orientationMayChange;
}
