package unnamed;

import android.os.VibrationEffect;

/**
 * La vibration d'une réponse : une impulsion de 50 ms.
 */
public final class VibrationHelper {
    public static VibrationEffect defaultEffect() {
        return VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE);
    }
}
