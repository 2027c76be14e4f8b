/*
 * Receives binder calls for the measurement proxy interface and turns each transaction code into
 * work for the implementation. onTransact reads the arguments from the incoming parcel in the
 * order the caller wrote them. Each branch then queues a task on the AdUnit held in
 * measurementSdk.client, queries that AdUnit directly, or calls a method on
 * AppMeasurementProxyImpl. It then writes writeNoException and any result into the reply. Handled
 * codes return true and unknown codes return false, and every branch casts this to
 * AppMeasurementProxyImpl, so only that subclass can serve these calls.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

import java.util.List;
import java.util.Map;

public abstract class AppMeasurementProxyStub extends BaseBinder implements AppMeasurementProxy {
    public AppMeasurementProxyStub() {
        // The descriptor passed to the base binder names the interface this stub answers for, and
        // the calling side must use the identical string.
        super("com.google.android.gms.ads.measurement.IAppMeasurementProxy");
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel reply) {
        // Holds the boolean argument of code 5 and stays false unless that case reads a nonzero
        // int.
        boolean flag = false;
        switch (code) {
            // Code 1 queues a ResultActionTask with the bundle and a fresh BundleReceiver but
            // never waits on the receiver, so the reply carries no result.
            case 1:
                Bundle bundle = (Bundle) ParcelHelper.readTypedObject(parcel, Bundle.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                // A subclass other than AppMeasurementProxyImpl would fail this cast with
                // ClassCastException, and the same holds for every branch below.
                AppMeasurementProxyImpl proxy = (AppMeasurementProxyImpl) this;
                AdUnit adUnit = (AdUnit) proxy.measurementSdk.client;
                // getClass() works as a null check: a null client throws NullPointerException here
                // before anything is submitted.
                adUnit.getClass();
                BundleReceiver receiver = new BundleReceiver();
                adUnit.submit(new ResultActionTask(adUnit, bundle, receiver));
                // writeNoException comes first in every reply so the caller can check the
                // exception header before reading any result.
                reply.writeNoException();
                return true;
            // Code 2 submits the same kind of task as code 1 but keeps the receiver, calls
            // waitForBundle(5000L) on it and writes the returned bundle as a typed object after
            // the exception header.
            case 2:
                Bundle bundle2 = (Bundle) ParcelHelper.readTypedObject(parcel, Bundle.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                AppMeasurementProxyImpl proxy2 = (AppMeasurementProxyImpl) this;
                AdUnit adUnit2 = (AdUnit) proxy2.measurementSdk.client;
                adUnit2.getClass();
                BundleReceiver receiver2 = new BundleReceiver();
                adUnit2.submit(new ResultActionTask(adUnit2, bundle2, receiver2));
                Bundle bundle3 = receiver2.waitForBundle(5000L);
                reply.writeNoException();
                ParcelHelper.writeTypedObject(reply, bundle3);
                return true;
            // Code 3 reads two strings and then a bundle, but handleEvent takes them as first
            // string, bundle, second string, so wire order and parameter order differ.
            case 3:
                String readString = parcel.readString();
                String readString2 = parcel.readString();
                Bundle bundle4 = (Bundle) ParcelHelper.readTypedObject(parcel, Bundle.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                AppMeasurementProxyImpl proxy3 = (AppMeasurementProxyImpl) this;
                proxy3.handleEvent(readString, bundle4, readString2);
                reply.writeNoException();
                return true;
            // Code 4 reads two strings and a wrapped object and hands all three to a PropertyTask
            // on the AdUnit.
            case 4:
                String readString3 = parcel.readString();
                String readString4 = parcel.readString();
                ObjectWrapper wrapper = WrapperReader.readFrom(parcel, parcel);
                AppMeasurementProxyImpl proxy4 = (AppMeasurementProxyImpl) this;
                // A null wrapper becomes a null value instead of being passed to
                // ActivityRef.unwrap.
                Object unwrapped = wrapper != null ? ActivityRef.unwrap(wrapper) : null;
                AdUnit adUnit3 = (AdUnit) proxy4.measurementSdk.client;
                adUnit3.getClass();
                adUnit3.submit(new PropertyTask(adUnit3, readString3, readString4, unwrapped));
                reply.writeNoException();
                return true;
            // Code 5 sends its boolean as an int where any nonzero value means true; for example 2
            // gives true and 0 gives false.
            case 5:
                String readString5 = parcel.readString();
                String readString6 = parcel.readString();
                ClassLoader classLoader = ParcelHelper.classLoader;
                if (parcel.readInt() != 0) {
                    flag = true;
                }
                ParcelHelper.enforceNoDataAvail(parcel);
                AppMeasurementProxyImpl proxy5 = (AppMeasurementProxyImpl) this;
                // Codes 5, 6 and 9 query the AdUnit synchronously and write the result straight
                // into the reply, unlike the codes that queue tasks.
                Map map = ((AdUnit) proxy5.measurementSdk.client).queryMap(readString5, readString6, flag);
                reply.writeNoException();
                reply.writeMap(map);
                return true;
            case 6:
                String readString7 = parcel.readString();
                ParcelHelper.enforceNoDataAvail(parcel);
                AppMeasurementProxyImpl proxy6 = (AppMeasurementProxyImpl) this;
                int count = ((AdUnit) proxy6.measurementSdk.client).queryCount(readString7);
                reply.writeNoException();
                reply.writeInt(count);
                return true;
            // Code 7 queues a BundleActionTask carrying only the bundle and replies without a
            // result.
            case 7:
                Bundle bundle5 = (Bundle) ParcelHelper.readTypedObject(parcel, Bundle.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                AppMeasurementProxyImpl proxy7 = (AppMeasurementProxyImpl) this;
                AdUnit adUnit4 = (AdUnit) proxy7.measurementSdk.client;
                adUnit4.getClass();
                adUnit4.submit(new BundleActionTask(adUnit4, bundle5));
                reply.writeNoException();
                return true;
            // Code 8 passes both strings and the bundle to a NamedActionTask in the order they
            // were read.
            case 8:
                String readString8 = parcel.readString();
                String readString9 = parcel.readString();
                Bundle bundle6 = (Bundle) ParcelHelper.readTypedObject(parcel, Bundle.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                AppMeasurementProxyImpl proxy8 = (AppMeasurementProxyImpl) this;
                AdUnit adUnit5 = (AdUnit) proxy8.measurementSdk.client;
                adUnit5.getClass();
                adUnit5.submit(new NamedActionTask(adUnit5, readString8, readString9, bundle6));
                reply.writeNoException();
                return true;
            case 9:
                String readString10 = parcel.readString();
                String readString11 = parcel.readString();
                ParcelHelper.enforceNoDataAvail(parcel);
                AppMeasurementProxyImpl proxy9 = (AppMeasurementProxyImpl) this;
                List list = ((AdUnit) proxy9.measurementSdk.client).queryList(readString10, readString11);
                reply.writeNoException();
                reply.writeList(list);
                return true;
            // Codes 10, 11, 12, 16, 17 and 18 read no arguments and reply with one value from the
            // implementation.
            case 10:
                String primaryName = ((AppMeasurementProxyImpl) this).getPrimaryName();
                reply.writeNoException();
                reply.writeString(primaryName);
                return true;
            case 11:
                String secondaryName = ((AppMeasurementProxyImpl) this).getSecondaryName();
                reply.writeNoException();
                reply.writeString(secondaryName);
                return true;
            case 12:
                long nextId = ((AppMeasurementProxyImpl) this).nextId();
                reply.writeNoException();
                reply.writeLong(nextId);
                return true;
            // Codes 13 and 14 each read one string, pass it to begin or end respectively, and
            // return nothing.
            case 13:
                String readString12 = parcel.readString();
                ParcelHelper.enforceNoDataAvail(parcel);
                AppMeasurementProxyImpl proxy10 = (AppMeasurementProxyImpl) this;
                proxy10.begin(readString12);
                reply.writeNoException();
                return true;
            case 14:
                String readString13 = parcel.readString();
                ParcelHelper.enforceNoDataAvail(parcel);
                AppMeasurementProxyImpl proxy11 = (AppMeasurementProxyImpl) this;
                proxy11.end(readString13);
                reply.writeNoException();
                return true;
            // Code 15 reads a strong binder first and converts it with
            // ObjectWrapper.Stub.asInterface, then reads two strings, matching the caller's write
            // order.
            case 15:
                ObjectWrapper wrapper2 = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                String readString14 = parcel.readString();
                String readString15 = parcel.readString();
                ParcelHelper.enforceNoDataAvail(parcel);
                AppMeasurementProxyImpl proxy12 = (AppMeasurementProxyImpl) this;
                proxy12.handleWrappedObject(wrapper2, readString14, readString15);
                reply.writeNoException();
                return true;
            case 16:
                String appIdentifier = ((AppMeasurementProxyImpl) this).getAppIdentifier();
                reply.writeNoException();
                reply.writeString(appIdentifier);
                return true;
            case 17:
                String instanceIdentifier = ((AppMeasurementProxyImpl) this).getInstanceIdentifier();
                reply.writeNoException();
                reply.writeString(instanceIdentifier);
                return true;
            case 18:
                String originName = ((AppMeasurementProxyImpl) this).getOriginName();
                reply.writeNoException();
                reply.writeString(originName);
                return true;
            // Code 19 hands the bundle directly to handleBundle instead of queuing an AdUnit task.
            case 19:
                Bundle bundle7 = (Bundle) ParcelHelper.readTypedObject(parcel, Bundle.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                AppMeasurementProxyImpl proxy13 = (AppMeasurementProxyImpl) this;
                proxy13.handleBundle(bundle7);
                reply.writeNoException();
                return true;
            // Returning false tells the binder framework that this code was not handled here.
            default:
                return false;
        }
    }
}
