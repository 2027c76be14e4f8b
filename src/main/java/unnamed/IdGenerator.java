/*
 * Builds string ids from a prefix plus a number that starts at initialId and grows by increment on
 * each generateNewId call. Integer.MIN_VALUE marks that no id has been made yet.
 */
package unnamed;

public final class IdGenerator {

    public final String prefix;
    public final int initialId;
    public final int increment;

    public int currentId;
    public String lastId;

    public IdGenerator(int prefixNumber, int initialId, int increment) {
        // A prefixNumber of Integer.MIN_VALUE gives an empty prefix; any other value, such as 3,
        // gives "3/".
        this.prefix = prefixNumber != Integer.MIN_VALUE ? prefixNumber + "/" : "";
        this.initialId = initialId;
        this.increment = increment;
        this.currentId = Integer.MIN_VALUE;
        this.lastId = "";
    }

    public final void generateNewId() {
        // With prefix "3/", initialId 1 and increment 8, the first call gives 1 and "3/1", and the
        // second gives 9 and "3/9".
        currentId = currentId == Integer.MIN_VALUE ? initialId : currentId + increment;
        lastId = prefix + currentId;
    }

    public final void checkIdsGenerated() {
        // Until the first generateNewId, currentId still holds the sentinel, so this throws.
        if (currentId == Integer.MIN_VALUE) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }
}
