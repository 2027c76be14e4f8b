// Stand-in for an internal type of Play services: declarations only, so the SDK-internal files compile.
package unnamed;

public class CertDataImpl extends CertDataStub {
    public int hashValue;

    public ObjectHandle getBytesWrapper() {
        return null;
    }
}
