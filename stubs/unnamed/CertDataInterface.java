// Stand-in for an internal type of Play services: declarations only, so the SDK-internal files compile.
package unnamed;

public interface CertDataInterface {
}
