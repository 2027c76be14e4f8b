/*
 * Binder stub for the ICertData interface that answers two transaction codes. Code 1 replies with
 * the bytes handle written as a strong interface, and code 2 replies with the integer hash value.
 */
package unnamed;

import android.os.Parcel;

public abstract class CertDataStub extends BinderStub implements CertDataInterface {
    public CertDataStub() {
        super("com.google.android.gms.common.internal.ICertData");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            // The stub assumes it is a CertDataImpl, so any other subclass fails here with
            // ClassCastException.
            ObjectHandle bytes = ((CertDataImpl) this).getBytesWrapper();
            reply.writeNoException();
            ParcelWriter.writeStrongInterface(reply, bytes);
        } else {
            // Any other code is reported as unhandled by returning false.
            if (code != 2) {
                return false;
            }
            CertDataImpl impl = (CertDataImpl) this;
            reply.writeNoException();
            reply.writeInt(impl.hashValue);
        }
        return true;
    }
}
