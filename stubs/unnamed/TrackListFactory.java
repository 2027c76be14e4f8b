// Stand-in for an internal type of ExoPlayer: declarations only, so the SDK-internal files compile.
package unnamed;

public interface TrackListFactory {
    FrozenList selectTracks(int config, TrackGroupData group, int[] support);
}
