// Stand-in for an internal type of ExoPlayer: declarations only, so the SDK-internal files compile.
package unnamed;

public final class SessionRegistry {
    public final void addListener(MediaSessionWrapper listener) {
    }
}
