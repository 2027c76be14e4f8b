package unnamed;

/**
 * Abstract pair of string accessors that subclasses implement.
 */
public abstract class ResourceDescriptor {
    public abstract String getFirstName();

    public abstract String getSecondName();
}
