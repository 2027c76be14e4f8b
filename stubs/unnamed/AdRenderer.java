// Stand-in for an internal type of the Play services ads SDK: declarations only, so the SDK-internal files compile.
package unnamed;

public interface AdRenderer {
    boolean isRenderable(ServerResponse response, CreativeFormat format);

    Response render(ServerResponse response, CreativeFormat format);
}
