/*
 * Captures the device's audio state when called and returns it as one AudioSignals value. It reads
 * call mode, music playback, speakerphone state, music and ring volumes and ringer mode from the
 * AudioManager of the owner's context.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.zzt;

import java.util.concurrent.Callable;

public final class AudioStateCallable implements Callable {
    public final AudioSignalSource owner;

    public AudioStateCallable(AudioSignalSource owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() {
        AudioManager audioManager = (AudioManager) this.owner.context.getSystemService(Context.AUDIO_SERVICE);
        int mode = audioManager.getMode();
        boolean isMusicActive = audioManager.isMusicActive();
        boolean isSpeakerphoneOn = audioManager.isSpeakerphoneOn();
        int streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // Both values stay -1 unless the streamVolumeSignal flag is on, so -1 marks values that
        // were not collected.
        int volumeIndex = -1;
        int maxVolume = -1;
        if (((Boolean) zzba.zzc().a(AdFlags.streamVolumeSignal)).booleanValue()) {
            volumeIndex = zzt.zzq().zzj(audioManager);
            maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        }
        int ringerMode = audioManager.getRingerMode();
        int ringVolume = audioManager.getStreamVolume(AudioManager.STREAM_RING);
        // The argument order must follow the AudioSignals constructor, because most values are
        // ints or booleans and a swap would still compile.
        return new AudioSignals(mode, isMusicActive, isSpeakerphoneOn, streamVolume, volumeIndex, maxVolume, ringerMode, ringVolume, zzt.zzr().zza(), zzt.zzr().zze());
    }
}
