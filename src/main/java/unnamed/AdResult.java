/*
 * Collects unrelated static helpers: a blocking wait for an ad load result, sRGB and Lab luminance
 * math, typed Bundle and Cursor access, interrupt-preserving and compare-and-set concurrency
 * loops, and zero-padded progress text. The float tables and singleton instances are plain
 * constants. The instance methods serve the two implemented interfaces, and getValue reads a flag
 * setting from the FlagStore singleton.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.internal.ads.zzfji;

import java.text.DecimalFormat;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class AdResult implements ViewBindingCallback, FlagValueSupplier {
    /**
     * Builds a FutureAdLoader, then blocks up to 50,000 ms on its responses queue. An interrupt is
     * logged with code 2009 and treated as no response, and code 3004 is logged either way. A
     * response sets the static AdLoadState.lastStatus to 3 when its q is 7, else 2. A missing
     * response leaves lastStatus unchanged and yields a new zzfji(null, 1, 1), so callers never
     * get null.
     */
    public static zzfji awaitFutureResult(Context context, int mode, String key, String value, AdLoadState adLoadState) {
        zzfji result;
        FutureAdLoader futureAdLoader = new FutureAdLoader(context, mode, key, value, adLoadState);
        try {
            result = (zzfji) futureAdLoader.responses.poll(50000, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            futureAdLoader.logEvent(2009, futureAdLoader.startTimeMillis, e);
            result = null;
        }
        futureAdLoader.logEvent(3004, futureAdLoader.startTimeMillis, null);
        if (result != null) {
            if (result.q == 7) {
                AdLoadState.lastStatus = 3;
            } else {
                AdLoadState.lastStatus = 2;
            }
        }
        if (result == null) {
            return new zzfji(null, 1, 1);
        }
        return result;
    }

    @Override
    public Object getValue() {
        List entries = FlagRegistry.ENTRIES;
        return FlagStore.INSTANCE.getConfig().getFlagSetting();
    }

    @Override
    public void onUnbind() {
    }

    @Override
    public void onBind(View view) {
    }

    public static final float[][] RGB_TO_LMS = {new float[]{0.401288f, 0.650173f, -0.051461f}, new float[]{-0.250268f, 1.204414f, 0.045854f}, new float[]{-0.002079f, 0.048952f, 0.953127f}};
    public static final float[][] LMS_TO_RGB = {new float[]{1.8620678f, -1.0112547f, 0.14918678f}, new float[]{0.38752654f, 0.62144744f, -0.00897398f}, new float[]{-0.0158415f, -0.03412294f, 1.0499644f}};
    public static final float[] D65_WHITE_POINT = {95.047f, 100f, 108.883f};
    public static final float[][] SRGB_TO_XYZ = {new float[]{0.41233894f, 0.35762063f, 0.18051042f}, new float[]{0.2126f, 0.7152f, 0.0722f}, new float[]{0.01932141f, 0.11916382f, 0.9503448f}};
    public static final SwitchingTask TASK = new SwitchingTask(0);
    public static final AdResult INSTANCE = new AdResult();
    public static final SwitchingCallback CALLBACK = new SwitchingCallback(0);
    public static final SwitchingListener LISTENER = new SwitchingListener(0);
    public static final SwitchingFunction FUNCTION = new SwitchingFunction(0);
    public static final SwitchingConsumer CONSUMER = new SwitchingConsumer(2);
    public static final SwitchingSupplier SUPPLIER = new SwitchingSupplier(3);

    /**
     * Example: channel 255 gives 1.0, takes the power branch and returns 100; channel 10 gives
     * about 0.0392, takes the linear branch and returns about 0.30.
     */
    public static float channelToLuminance(int channel) {
        float value = channel / 255.0f;
        // Linearizes the sRGB channel before scaling to 0..100
        if (value <= 0.04045f) {
            value /= 12.92f;
        } else {
            value = (float) Math.pow((value + 0.055f) / 1.055f, 2.4000000953674316d);
        }
        return value * 100.0f;
    }

    /**
     * Applies the Lab cube to a fixed lightness of 50: (66 / 116)^3 is about 0.1842, so the result
     * is always about 18.42.
     */
    public static float labWhiteLuminance() {
        double lightness = 50.0f;
        Double.isNaN(lightness);
        Double.isNaN(lightness);
        return ((float) Math.pow((lightness + 16.0d) / 116.0d, 3.0d)) * 100.0f;
    }

    /**
     * Returns defaultValue when the key is absent or maps to null, and the value when it is an
     * instance of type. Any other value throws IllegalStateException naming the key and both class
     * names.
     */
    public static Object getBundleValueTyped(Bundle bundle, String key, Class type, Object defaultValue) {
        Object value = bundle.get(key);
        if (value == null) {
            return defaultValue;
        }
        if (type.isAssignableFrom(value.getClass())) {
            return value;
        }
        throw new IllegalStateException(String.format("Invalid conditional user property field type. '%s' expected [%s] but was [%s]", new Object[]{key, type.getCanonicalName(), value.getClass().getCanonicalName()}));
    }

    /**
     * Tries the plain column name, then the name wrapped in backquotes; getColumnIndexOrThrow
     * throws IllegalArgumentException if neither exists.
     */
    public static int getColumnIndexSafe(Cursor cursor, String columnName) {
        int columnIndex = cursor.getColumnIndex(columnName);
        if (columnIndex >= 0) {
            return columnIndex;
        }
        return cursor.getColumnIndexOrThrow("`" + columnName + "`");
    }

    /**
     * Keeps calling future.get after each InterruptedException instead of giving up.
     * ExecutionException and other failures propagate, and every exit sets the interrupt flag
     * again if an interrupt arrived during the wait.
     */
    public static Object getUninterruptibly(Future future) throws ExecutionException {
        boolean interrupted = false;
        while (true) {
            try {
                Object result = future.get();
                // Restores the interrupt flag that was swallowed while waiting
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                return result;
            } catch (InterruptedException e) {
                interrupted = true;
            } catch (Throwable th) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
        }
    }

    /**
     * Returns true once the compare-and-set succeeds, and false as soon as the field holds another
     * object by identity.
     */
    public static boolean compareAndSetLoop(AtomicReferenceFieldUpdater updater, Object target, Object expected, Object update) {
        // Retries while the field still holds the expected value
        while (true) {
            boolean updated = false;
            if (updater.compareAndSet(target, expected, update)) {
                updated = true;
            } else if (updater.get(target) != expected) {
                return false;
            }
            if (updated) {
                return true;
            }
        }
    }

    /**
     * Identity comes first, so two nulls are equal; a null first with a non-null second is
     * unequal, otherwise first.equals decides.
     */
    public static boolean equalsNullSafe(Object first, Object second) {
        return first == second || (first != null && first.equals(second));
    }

    /**
     * Stores under the fixed key value: Double and Long keep their type, and anything else,
     * Integer included, is stored as text. A null value throws NullPointerException from toString.
     */
    public static void putTypedValue(Bundle bundle, Object value) {
        if (value instanceof Double) {
            bundle.putDouble("value", ((Double) value).doubleValue());
        } else if (value instanceof Long) {
            bundle.putLong("value", ((Long) value).longValue());
        } else {
            bundle.putString("value", value.toString());
        }
    }

    /**
     * Modes 1, 2 and 4 give current / total with the percent, mode 3 gives current with an
     * optional hh:mm:ss, and other modes give an empty string. Example: mode 1, current 3, total
     * 12, percent 25.0, single line gives 03 / 12 (25.00 %).
     */
    public static String formatProgressText(int mode, int current, int total, double percent, double seconds, boolean multiline) {
        String separator;
        StringBuilder sb = new StringBuilder();
        // Modes 1 and 2 skip this block and mode 4 falls out of it, so all three reach the shared
        // current / total text below.
        if (!(mode == 1 || mode == 2)) {
            if (mode == 3) {
                // Example: 3725 seconds gives 1 hour, 125 remaining seconds, 2 minutes and 5
                // seconds, so current 7 in multiline form reads 07, a newline, then (01:02:05).
                int hours = (int) (seconds / 3600.0d);
                double remainder = seconds % 3600.0d;
                int minutes = (int) (remainder / 60.0d);
                int secs = (int) (remainder % 60.0d);
                if (multiline) {
                    sb.append(padTwoDigits(current));
                    sb.append("\n(");
                    sb.append(padTwoDigits(hours));
                    sb.append(":");
                    sb.append(padTwoDigits(minutes));
                    sb.append(":");
                    sb.append(padTwoDigits(secs));
                    sb.append(")");
                } else {
                    sb.append(padTwoDigits(current));
                }
                return sb.toString();
            } else if (mode != 4) {
                return sb.toString();
            }
        }
        sb.append(padTwoDigits(current));
        sb.append(" / ");
        sb.append(padTwoDigits(total));
        if (multiline) {
            separator = "\n(";
        } else {
            separator = " (";
        }
        sb.append(separator);
        sb.append(formatTwoDecimals(percent));
        sb.append(" %)");
        return sb.toString();
    }

    /**
     * Pads to two integer digits and rounds to two decimals: 5.5 becomes 05.50.
     */
    public static String formatTwoDecimals(double value) {
        return new DecimalFormat("00.00").format(value);
    }

    /**
     * Any value below 10 gets one leading zero, so 7 becomes 07 and -5 becomes 0-5.
     */
    public static String padTwoDigits(int value) {
        StringBuilder sb = new StringBuilder(String.valueOf(value));
        if (value < 10) {
            sb.insert(0, "0");
        }
        return sb.toString();
    }

    public static String anchorHtml(String url, String text) {
        return "<a href=\"" + url + "\">" + text + "</a>";
    }

}
