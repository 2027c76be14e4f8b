// Stand-in for an internal type of AndroidX WorkManager: declarations only, so the SDK-internal files compile.
package unnamed;

public final class NetworkStatus {
    public boolean isConnected;
    public boolean isNotRoaming;
}
