// Stand-in for an internal type of the Play services ads SDK: declarations only, so the SDK-internal files compile.
package unnamed;

import com.google.android.gms.ads.internal.client.zzdt;

public final class VideoStateHolder {
    public final Object lock = new Object();
    public boolean played;
    public zzdt callbacks;
    public Host host;

    public interface Host {
        void onVideoEnded();
    }
}
