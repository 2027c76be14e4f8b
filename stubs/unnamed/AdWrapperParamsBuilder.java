// Stand-in for an internal type of the Play services ads SDK: declarations only, so the SDK-internal files compile.
package unnamed;

public class AdWrapperParamsBuilder {
    public Object versionInfo;
    public Object context;
    public Object contextRef;
}
