/*
 * Returns a value chosen by type: 0 gives null, 1 gives AdFormatType.APP_OPEN, 2 the string
 * "banner", and any other number a new random UUID string that is passed to Validation.validate
 * before it is returned.
 */
package unnamed;

import com.google.android.gms.ads.internal.zzt;

import java.util.UUID;

public final class ValueSupplier implements Supplier {
    public final int type;

    public ValueSupplier(int type) {
        this.type = type;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                return null;
            case 1:
                return AdFormatType.APP_OPEN;
            case 2:
                return "banner";
            default:
                zzt.zzp();
                String id = UUID.randomUUID().toString();
                Validation.validate(id);
                return id;
        }
    }
}
