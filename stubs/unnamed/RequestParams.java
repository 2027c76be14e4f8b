// Stand-in for an internal type of the Play services ads SDK: declarations only, so the SDK-internal files compile.
package unnamed;

import android.content.Context;

public final class RequestParams {
    public Context context;
    public Object request;
    public Object adSize;
    public Object listener;
}
