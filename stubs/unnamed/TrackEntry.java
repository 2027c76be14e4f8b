// Stand-in for an internal type of ExoPlayer: declarations only, so the SDK-internal files compile.
package unnamed;

public final class TrackEntry {
    public TrackEntry(int rendererIndex, TrackGroupData group, int trackIndex, ViewportParams params, int support, boolean withinViewport) {
    }
}
