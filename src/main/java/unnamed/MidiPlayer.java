/*
 * Plays short sounds through a SoundPool that mixes at most four streams at once. Two result
 * sounds are loaded in the constructor. Note sounds are loaded later under "note_octave" keys into
 * soundIds, which returns -1 for absent keys so that playSoundForGrid skips notes never loaded.
 * Each play sets its volume to the current music stream level divided by that stream's maximum,
 * and release frees the pool and starts an empty id map.
 */
package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import java.util.HashMap;

public final class MidiPlayer {
    public final AudioManager audioManager;
    public final Context context;
    public final int failureSoundId;
    public final SoundPool soundPool;
    /**
     * Maps "note_octave" keys to the ids returned by SoundPool.load; release swaps in a fresh map.
     */
    public DefaultIdMap<String, Integer> soundIds;
    public final int successSoundId;

    /**
     * A HashMap whose get returns defaultValue for an absent key. Because it tests containsKey
     * rather than the looked-up value, a key explicitly mapped to null still returns null.
     */
    public final class DefaultIdMap<K, V> extends HashMap<K, V> {
        public final V defaultValue;

        public DefaultIdMap(Integer defaultValue) {
            this.defaultValue = (V) defaultValue;
        }

        @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
        public final V get(Object key) {
            return containsKey(key) ? super.get(key) : this.defaultValue;
        }
    }

    public MidiPlayer(Context context) {
        this.context = context;
        SoundPool pool;
        // API 21 and later build the pool with media-usage, music-content attributes. Older
        // releases use the stream-type constructor on the music stream with source quality 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AudioAttributes attributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build();
            pool = new SoundPool.Builder().setAudioAttributes(attributes).setMaxStreams(4).build();
        } else {
            pool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
        }
        this.soundPool = pool;
        this.soundIds = new DefaultIdMap<>(-1);
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Both result sounds load at priority 1 and are kept in final fields, separate from the
        // note map.
        this.successSoundId = this.soundPool.load(context, 2131689594, 1);
        this.failureSoundId = this.soundPool.load(context, 2131689593, 1);
    }

    public final void loadSound(String key, int resourceId) {
        // Stores the id returned by SoundPool.load under the key, replacing any earlier id for
        // that key.
        this.soundIds.put(key, this.soundPool.load(this.context, resourceId, 1));
    }

    /**
     * Keys take the form "<note>_<octave>" with note from 1 to 12 and octave from 3 to 5, matching
     * playSoundForGrid. Any set other than 1 loads nothing.
     */
    public final void loadSoundSet(int soundSet) {
        // Calling again reloads each file and overwrites the stored ids for all 36 keys.
        if (soundSet == 1) {
            loadSound("1_3", 2131689473);
            loadSound("2_3", 2131689474);
            loadSound("3_3", 2131689475);
            loadSound("4_3", 2131689476);
            loadSound("5_3", 2131689477);
            loadSound("6_3", 2131689478);
            loadSound("7_3", 2131689479);
            loadSound("8_3", 2131689480);
            loadSound("9_3", 2131689481);
            loadSound("10_3", 2131689482);
            loadSound("11_3", 2131689483);
            loadSound("12_3", 2131689484);
            loadSound("1_4", 2131689485);
            loadSound("2_4", 2131689486);
            loadSound("3_4", 2131689487);
            loadSound("4_4", 2131689488);
            loadSound("5_4", 2131689489);
            loadSound("6_4", 2131689490);
            loadSound("7_4", 2131689491);
            loadSound("8_4", 2131689492);
            loadSound("9_4", 2131689493);
            loadSound("10_4", 2131689494);
            loadSound("11_4", 2131689495);
            loadSound("12_4", 2131689496);
            loadSound("1_5", 2131689497);
            loadSound("2_5", 2131689498);
            loadSound("3_5", 2131689499);
            loadSound("4_5", 2131689500);
            loadSound("5_5", 2131689501);
            loadSound("6_5", 2131689502);
            loadSound("7_5", 2131689503);
            loadSound("8_5", 2131689504);
            loadSound("9_5", 2131689505);
            loadSound("10_5", 2131689506);
            loadSound("11_5", 2131689507);
            loadSound("12_5", 2131689508);
        }
    }

    /**
     * Values 1 through 12 pass unchanged and any other value becomes 0; for example, 13 or -2 give
     * 0, which playSoundForGrid ignores because it needs a note above 0.
     */
    public static int sanitizeNote(int note) {
        switch (note) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            case 5:
                return 5;
            case 6:
                return 6;
            case 7:
                return 7;
            case 8:
                return 8;
            case 9:
                return 9;
            case 10:
                return 10;
            case 11:
                return 11;
            case 12:
                return 12;
            default:
                return 0;
        }
    }

    public final void playResultSound(boolean correct) {
        // For example, music volume 5 out of a maximum of 15 gives 0.333 on both left and right
        // channels. The play call uses priority 1, loop 0 so the sound plays once, and rate 1.0.
        float streamVolume = ((float) this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)) / ((float) this.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        this.soundPool.play(correct ? this.successSoundId : this.failureSoundId, streamVolume, streamVolume, 1, 0, 1.0f);
    }

    public final void playSoundForGrid(int note, int octave) {
        // Notes or octaves below 1 are ignored. For example, note 3 and octave 4 look up "3_4"; a
        // key never loaded returns -1, fails the test for a value above 0, and nothing plays.
        if (note > 0 && octave > 0) {
            float streamVolume = ((float) this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)) / ((float) this.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
            if (this.soundIds.get(note + "_" + octave).intValue() > 0) {
                this.soundPool.play(this.soundIds.get(note + "_" + octave).intValue(), streamVolume, streamVolume, 1, 0, 1.0f);
            }
        }
    }

    public final void release() {
        // The fresh map, with default -1, makes every grid lookup miss, so playSoundForGrid stays
        // silent until note sounds are loaded again.
        this.soundPool.release();
        this.soundIds = new DefaultIdMap<>(-1);
    }
}
