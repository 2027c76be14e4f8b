// Stand-in for an internal type of the Play services ads SDK: declarations only, so the SDK-internal files compile.
package unnamed;

public class AdManagerHost {
    public Client client;

    public interface Client {
        void start();
    }
}
