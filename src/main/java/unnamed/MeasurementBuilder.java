/*
 * Measurement proto builder whose two constructors both start from the same default instance; the
 * int argument plays no part.
 */
package unnamed;

public final class MeasurementBuilder extends MeasurementProtoBuilder implements MeasurementProtoSource {
    public MeasurementBuilder() {
        super(com.google.android.gms.internal.measurement.c.r());
    }

    public MeasurementBuilder(int variant) {
        super(com.google.android.gms.internal.measurement.c.r());
    }
}
