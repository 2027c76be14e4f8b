// Stand-in for an internal type of the Play services ads SDK: declarations only, so the SDK-internal files compile.
package unnamed;

public interface JsMessageSink {
    void runScript(String script);

    void addHandler(String name, EventHandler handler);

    void removeHandler(String name, EventHandler handler);
}
