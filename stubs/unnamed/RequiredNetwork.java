// Stand-in for an internal type of AndroidX WorkManager: declarations only, so the SDK-internal files compile.
package unnamed;

public enum RequiredNetwork {
    NOT_ROAMING
}
