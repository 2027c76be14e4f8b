// Stand-in for an internal type of the Play services ads SDK: declarations only, so the SDK-internal files compile.
package unnamed;

public class AudioSignals {
    public AudioSignals(int mode, boolean musicActive, boolean speakerphoneOn, int streamVolume, int volumeIndex, int maxVolume, int ringerMode, int ringVolume, float appVolume, boolean appMuted) {
    }
}
