package unnamed;

import android.os.VibrationEffect;

/**
 * The vibration for an answer: a 50 ms pulse.
 */
public final class VibrationHelper {
    public static VibrationEffect defaultEffect() {
        // DEFAULT_AMPLITUDE leaves the strength to the device; VibrationEffect needs API 26.
        return VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE);
    }
}
