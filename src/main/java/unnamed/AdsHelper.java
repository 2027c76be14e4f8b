/*
 * Groups static helpers for argument checks, binary search over sorted int and long arrays,
 * building JavaScript calls for a JsEventTarget, picking a flag-gated PerformanceTracker, and
 * decoding multi-byte UTF-8 into chars. The two dispatch methods only build a script string and
 * pass it to runScript. Several separate singleton instances of this class are each used through a
 * different implemented interface.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.util.zzbt;
import com.google.android.gms.ads.rewarded.RewardItem;

import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONObject;

public final class AdsHelper implements FlagValueSupplier, zzbt, TypedProcessor, OnUserEarnedRewardListener, ResultConsumer {
    public static AdsHelper cached;
    public static final int[] EMPTY_INT_ARRAY = new int[0];
    public static final Object[] EMPTY_OBJECT_ARRAY = new Object[0];
    public static final AdsHelper INSTANCE = new AdsHelper();
    public static final AdsHelper FLAG_SUPPLIER = new AdsHelper();
    public static final AdsHelper REWARD_LISTENER = new AdsHelper();
    public static final FieldListSchema FULL_LIST_SCHEMA = new FieldListSchema();
    public static final LiteFieldListSchema LITE_LIST_SCHEMA = new LiteFieldListSchema();
    public static final AdsHelper EVENT_CONSUMER = new AdsHelper();

    public AdsHelper() {
    }

    public AdsHelper(int i) {
    }

    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkNotNull(Object obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Searches the first size elements, which must be ascending, and returns a matching index or
     * the negative ~insertionPoint. Example: {2, 5, 9} with key 6: mid 1 holds 5 so low becomes 2,
     * mid 2 holds 9 so high becomes 1, giving ~2 = -3.
     */
    public static int binarySearchInt(int size, int key, int[] array) {
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            // The unsigned shift halves low + high correctly even if the sum overflows int.
            int mid = (low + high) >>> 1;
            int value = array[mid];
            if (value < key) {
                low = mid + 1;
            } else if (value <= key) {
                return mid;
            } else {
                high = mid - 1;
            }
        }
        return ~low;
    }

    public static void dispatchEvent(JsEventTarget jsEventTarget, String function, String argument) {
        // Produces function(argument); with the argument inserted as is; the extra 3 in the
        // capacity covers the brackets and semicolon.
        StringBuilder sb = new StringBuilder(function.length() + 3 + argument.length());
        sb.append(function);
        sb.append("(");
        sb.append(argument);
        sb.append(");");
        jsEventTarget.runScript(sb.toString());
    }

    public static void dispatchJsonEvent(JsEventTarget jsEventTarget, String event, JSONObject jSONObject) {
        String json = jSONObject.toString();
        // If the page has no window.AFMA_ReceiveMessage, the empty fallback function runs, so the
        // script does nothing instead of throwing.
        StringBuilder sb = new StringBuilder("(window.AFMA_ReceiveMessage || function() {})('");
        sb.append(event);
        sb.append("',");
        sb.append(json);
        sb.append(");");
        AdLogger.debug("Dispatching AFMA event: ".concat(sb.toString()));
        jsEventTarget.runScript(sb.toString());
    }

    /**
     * Same search as binarySearchInt over long values, with parameters in a different order.
     */
    public static int binarySearchLong(long[] array, int size, long key) {
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            long value = array[mid];
            if (value < key) {
                low = mid + 1;
            } else if (value <= key) {
                return mid;
            } else {
                high = mid - 1;
            }
        }
        return ~low;
    }

    /**
     * Only an ActivePerformanceTracker is started and given code. The request's zzp becomes its
     * label only when non-empty and fully matching the pattern read from AdFlags.REQUEST_PATTERN.
     */
    public static PerformanceTracker createWithPatternCheck(Context context, int type, int code, zzl adRequest) {
        PerformanceTracker createAdapterForFlag = createAdapterForFlag(context, type);
        if (!(createAdapterForFlag instanceof ActivePerformanceTracker)) {
            return createAdapterForFlag;
        }
        createAdapterForFlag.begin();
        createAdapterForFlag.setCode(code);
        String label = adRequest.zzp;
        boolean z = false;
        if (!TextUtils.isEmpty(label) && Pattern.matches((String) zzba.zzc().a(AdFlags.REQUEST_PATTERN), label)) {
            z = true;
        }
        if (z) {
            createAdapterForFlag.setLabel(adRequest.zzp);
        }
        return createAdapterForFlag;
    }

    /**
     * Picks a BooleanFlag by type - 2; unlisted groups, unsupported tracking or a false flag give
     * a NoOpPerformanceTracker. Example: type 7 gives group 5 and reads SINGLE_TYPE_ENABLED; type
     * 22 gives group 20 and reads LATE_GROUP_ENABLED.
     */
    public static PerformanceTracker createAdapterForFlag(Context context, int type) {
        int group = type - 2;
        BooleanFlag flag;
        if (PerformanceTracking.isSupported()) {
            switch (group) {
                case 2:
                case 3:
                case 6:
                case 7:
                case 8:
                    flag = TrackingFlags.FIRST_GROUP_ENABLED;
                    break;
                case 4:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                    flag = TrackingFlags.SECOND_GROUP_ENABLED;
                    break;
                case 5:
                    flag = TrackingFlags.SINGLE_TYPE_ENABLED;
                    break;
                case 20:
                case 21:
                    flag = TrackingFlags.LATE_GROUP_ENABLED;
                    break;
                default:
                    return new NoOpPerformanceTracker();
            }
            if (((Boolean) flag.getValue()).booleanValue()) {
                return new ActivePerformanceTracker(context, type);
            }
        }
        return new NoOpPerformanceTracker();
    }

    /**
     * Requires continuation bytes in the last three positions and a passing lead/second check,
     * then joins 3 + 6 + 6 + 6 payload bits. Example: code point 128512 gives 125 + 55232 = 55357
     * and 512 + 56320 = 56832.
     */
    public static void decodeUtf8FourByte(byte first, byte second, byte third, byte fourth, char[] out, int index) throws InvalidDataException {
        if (isNotTrailingByte(second) || (first << 28) + (second + 112) >> 30 != 0 || isNotTrailingByte(third) || isNotTrailingByte(fourth)) {
            throw InvalidDataException.invalidUtf8();
        }
        int codePoint = ((first & 7) << 18) | ((second & 63) << 12) | ((third & 63) << 6) | (fourth & 63);
        // Splits the code point into a high and a low surrogate
        out[index] = (char) ((codePoint >>> 10) + 55232);
        out[index + 1] = (char) ((codePoint & 1023) + 56320);
    }

    /**
     * Rejects non-continuation bytes, lead -32 with second below -96 (overlong form) and lead -19
     * with second at or above -96 (surrogate range), then joins 4 + 6 + 6 bits.
     */
    public static void decodeUtf8ThreeByte(byte first, byte second, byte third, char[] out, int index) throws InvalidDataException {
        if (isNotTrailingByte(second) || ((first == -32 && second < -96) || ((first == -19 && second >= -96) || isNotTrailingByte(third)))) {
            throw InvalidDataException.invalidUtf8();
        }
        out[index] = (char) (((first & 15) << 12) | ((second & 63) << 6) | (third & 63));
    }

    /**
     * Signed continuation bytes lie in -128..-65; anything above is a lead or ASCII byte.
     */
    public static boolean isNotTrailingByte(byte b) {
        return b > -65;
    }

    @Override
    public Object getValue() {
        List entries = FlagRegistry.ENTRIES;
        return FlagStore.INSTANCE.getConfig().getIntSetting();
    }

    @Override
    public void process(Object obj, CallbackContext context) {
        SchemaTarget target = (SchemaTarget) obj;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
    }

    /**
     * Any argument other than a CallbackTarget throws ClassCastException.
     */
    @Override
    public void zza(Object obj) {
        CallbackTarget callbackTarget = (CallbackTarget) obj;
        callbackTarget.notifyEvent();
    }
}
