// Stand-in for an internal type of the Tink crypto library: declarations only, so the SDK-internal files compile.
package unnamed;

public interface MessageFactoryContract {
    Object create(FactoryInput input);

    Class getInputClass();

    Class getOutputClass();
}
