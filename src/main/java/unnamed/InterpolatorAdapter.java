/*
 * Lets an easing curve act as an Android Interpolator by evaluating the curve at the input
 * fraction and narrowing the result to float.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class InterpolatorAdapter implements Interpolator {
    public final EasingCurve easing;

    public InterpolatorAdapter(EasingCurve curve) {
        this.easing = curve;
    }

    @Override
    public final float getInterpolation(float f) {
        EasingCurve curve = this.easing;
        return (float) curve.valueAt(f);
    }
}
