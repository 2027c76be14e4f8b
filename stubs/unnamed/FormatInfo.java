// Stand-in for an internal type of ExoPlayer: declarations only, so the SDK-internal files compile.
package unnamed;

public class FormatInfo {
    public int width;
    public int height;
}
