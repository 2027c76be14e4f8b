// Stand-in for an internal type of the Play services ads SDK: declarations only, so the SDK-internal files compile.
package unnamed;

public final class SessionInfo {
    public SessionInfo(Object config, String name, OptionSet options, Object session, String tag) {
    }
}
