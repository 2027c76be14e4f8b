// Stand-in for an internal type of the Play services ads SDK: declarations only, so the SDK-internal files compile.
package unnamed;

import java.util.List;

public final class AdResponse {
    public List adSizes;
    public int webViewFlags;
    public boolean useAlternateContainer;
    public RenderSpec renderSpec;
    public boolean runPostLoadAction;
    public int showType;
}
