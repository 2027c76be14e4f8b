/*
 * Runnable that turns a video state transition and a mute change into callbacks on the holder's
 * remote listener. Under the holder's lock it compares the old and new states, records whether
 * playback has ever started, and fires at most one of started, paused or ended for a changed
 * state. It can also fire a first-play callback and a mute callback. Ending also notifies the
 * host. A RemoteException from any callback is logged and skips the callbacks after it.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzdt;

public final class VideoStateDispatcher implements Runnable {

    public final VideoStateHolder holder;

    public final int oldState;

    public final int newState;

    public final boolean wasMuted;

    public final boolean isMuted;

    public VideoStateDispatcher(VideoStateHolder holder, int oldState, int newState, boolean wasMuted, boolean isMuted) {
        this.holder = holder;
        this.oldState = oldState;
        this.newState = newState;
        this.wasMuted = wasMuted;
        this.isMuted = isMuted;
    }

    @Override
    public final void run() {
        boolean changed;
        boolean firstPlay;
        boolean started;
        synchronized (this.holder.lock) {
            boolean hadPlayed = this.holder.played;
            int state = this.newState;
            // firstPlay is set the first time state 1 is seen. For example, played false with new
            // state 1 gives firstPlay true even when the old state was also 1, and only zzi then
            // fires.
            if (!hadPlayed && state == 1) {
                state = 1;
                firstPlay = true;
            } else {
                firstPlay = false;
            }
            // Start, pause and end fire only on a real transition, so repeating the same state
            // produces none of them.
            if (this.oldState != state) {
                changed = true;
            } else {
                changed = false;
            }
            if (!changed || state != 1) {
                started = false;
            } else {
                started = true;
            }
            boolean paused = changed && state == 2;
            boolean ended = changed && state == 3;
            // played only moves from false to true here and never back.
            this.holder.played = hadPlayed || firstPlay;
            try {
                if (firstPlay) {
                    zzdt callbacks = this.holder.callbacks;
                    if (callbacks != null) {
                        callbacks.zzi();
                    }
                }
                if (started) {
                    zzdt callbacks = this.holder.callbacks;
                    if (callbacks != null) {
                        callbacks.zzh();
                    }
                }
                if (paused) {
                    zzdt callbacks = this.holder.callbacks;
                    if (callbacks != null) {
                        callbacks.zzg();
                    }
                }
                if (ended) {
                    zzdt callbacks = this.holder.callbacks;
                    if (callbacks != null) {
                        callbacks.zze();
                    }
                    // The host learns of the end even when no remote callbacks are set, but not if
                    // zze throws first.
                    this.holder.host.onVideoEnded();
                }
                // Mute changes are reported separately from state changes and pass the new mute
                // flag.
                if (this.wasMuted != this.isMuted) {
                    zzdt callbacks = this.holder.callbacks;
                    if (callbacks != null) {
                        callbacks.zzf(this.isMuted);
                    }
                }
            } catch (RemoteException e) {
                AdLog.warn("#007 Could not call remote method.", e);
            }
        }
    }
}
