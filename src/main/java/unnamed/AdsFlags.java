/*
 * Holds named configuration flags as static constants, each pairing a key with a default value.
 * Most are built through typed factories; the last one is built directly with a numeric type code
 * and a default of 0.01.
 */
package unnamed;

public final class AdsFlags {
    public static final ConfigFlag dynamiteLoadFailSampleRate = ConfigFlag.ofLong("gads:dynamite_load:fail:sample_rate", 10000L);
    public static final ConfigFlag dynamiteCrashReportInBackground = ConfigFlag.ofBoolean("gads:report_dynamite_crash_in_background_thread", false);
    public static final ConfigFlag publicBetaTrafficMultiplier = ConfigFlag.ofString("gads:public_beta:traffic_multiplier", "1.0");
    public static final ConfigFlag sdkCrashReportClassPrefix = ConfigFlag.ofString("gads:sdk_crash_report_class_prefix", "com.google.");
    public static final ConfigFlag sdkCrashReportEnabled = ConfigFlag.ofBoolean("gads:sdk_crash_report_enabled", false);
    public static final ConfigFlag sdkCrashReportFullStacktrace = ConfigFlag.ofBoolean("gads:sdk_crash_report_full_stacktrace", false);
    public static final ConfigFlag trappedExceptionSampleRate = new ConfigFlag(3, 0.01d, "gads:trapped_exception_sample_rate");
}
