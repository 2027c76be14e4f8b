/*
 * Turns sensor events given as a rotation vector into a 3x3 rotation matrix that follows the
 * current display rotation, and shares it across threads. onSensorChanged converts each event,
 * remaps the axes for the display's rotation and transposes the result. It then copies the matrix
 * into latestRotationMatrix under sensorLock and calls the listener, while copyRotationMatrix
 * reads that copy under the same lock. stop unregisters this sensor listener, posts a
 * SensorStopRunnable to the handler and then drops the handler.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import javax.annotation.concurrent.GuardedBy;

public final class DisplayRotationSensor implements SensorEventListener {
    public final SensorManager sensorManager;
    public final Display display;
    /**
     * These scratch arrays are reused by every sensor event and written outside the lock.
     */
    public final float[] rotationMatrix;
    public final float[] remappedMatrix;
    public final Object sensorLock;
    @GuardedBy("sensorThreadLock")
    public float[] latestRotationMatrix;
    public Handler2 handler;
    public RotationChangeListener listener;

    public DisplayRotationSensor(final Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        final WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        rotationMatrix = new float[9];
        remappedMatrix = new float[9];
        sensorLock = new Object();
    }

    public final void stop() {
        // A null handler makes stop return at once, so calls after the first do nothing.
        if (handler == null) return;
        sensorManager.unregisterListener(this);
        handler.post(new SensorStopRunnable());
        handler = null;
    }

    public final boolean copyRotationMatrix(final float[] dest) {
        synchronized (sensorLock) {
            // The matrix stays null until the first non-zero event, so callers get false until
            // then; dest needs room for 9 floats.
            if (latestRotationMatrix == null) {
                return false;
            }
            System.arraycopy(latestRotationMatrix, 0, dest, 0, latestRotationMatrix.length);
            return true;
        }
    }

    @Override
    public final void onSensorChanged(final SensorEvent event) {
        final float[] values = event.values;
        // Events whose first three values are all zero are ignored and leave the last stored
        // matrix in place.
        if (values[0] == 0 && values[1] == 0 && values[2] == 0) return;
        synchronized (sensorLock) {
            if (latestRotationMatrix == null) {
                latestRotationMatrix = new float[9];
            }
        }
        SensorManager.getRotationMatrixFromVector(rotationMatrix, values);

        // ROTATION_0 and any unlisted value fall to default and keep the matrix unchanged; each
        // other case swaps and negates axes to match how far the screen is turned.
        switch (display.getRotation()) {
            default:
                System.arraycopy(rotationMatrix, 0, remappedMatrix, 0, rotationMatrix.length);
                break;
            case Surface.ROTATION_90:
                SensorManager.remapCoordinateSystem(rotationMatrix, SensorManager.AXIS_Y, SensorManager.AXIS_MINUS_X, remappedMatrix);
                break;
            case Surface.ROTATION_180:
                SensorManager.remapCoordinateSystem(rotationMatrix, SensorManager.AXIS_MINUS_X, SensorManager.AXIS_MINUS_Y, remappedMatrix);
                break;
            case Surface.ROTATION_270:
                SensorManager.remapCoordinateSystem(rotationMatrix, SensorManager.AXIS_MINUS_Y, SensorManager.AXIS_X, remappedMatrix);
                break;
        }

        //transpose the matrix
        float temp = remappedMatrix[1];
        // Swapping the three off-diagonal pairs (1,3), (2,6) and (5,7) transposes the row-major
        // 3x3 matrix, which for a rotation matrix gives its inverse.
        remappedMatrix[1] = remappedMatrix[3];
        remappedMatrix[3] = temp;
        temp = remappedMatrix[2];
        remappedMatrix[2] = remappedMatrix[6];
        remappedMatrix[6] = temp;
        temp = remappedMatrix[5];
        remappedMatrix[5] = remappedMatrix[7];
        remappedMatrix[7] = temp;

        //copy the new array into the shared one - so the listener can access it
        synchronized (sensorLock) {
            System.arraycopy(remappedMatrix, 0, latestRotationMatrix, 0, remappedMatrix.length);
        }

        if (listener != null) {
            // The listener must be a RotationChangeHandler, since it is cast before
            // onRotationUpdate is called.
            RotationChangeHandler r = (RotationChangeHandler) listener;
            r.onRotationUpdate();
        }
    }

    @Override
    public final void onAccuracyChanged(final Sensor sensor, final int accuracy) {
    }
}
