// Stand-in for an internal type of the Play services measurement SDK: declarations only, so the SDK-internal files compile.
package unnamed;

import android.os.Bundle;

public class AppMeasurementProxyImpl extends AppMeasurementProxyStub {
    public Sdk measurementSdk;

    public static class Sdk {
        public Object client;
    }

    public void handleEvent(String origin, Bundle params, String name) {
    }

    public String getPrimaryName() {
        return null;
    }

    public String getSecondaryName() {
        return null;
    }

    public long nextId() {
        return 0;
    }

    public void begin(String name) {
    }

    public void end(String name) {
    }

    public void handleWrappedObject(ObjectWrapper wrapper, String name, String value) {
    }

    public String getAppIdentifier() {
        return null;
    }

    public String getInstanceIdentifier() {
        return null;
    }

    public String getOriginName() {
        return null;
    }

    public void handleBundle(Bundle bundle) {
    }
}
