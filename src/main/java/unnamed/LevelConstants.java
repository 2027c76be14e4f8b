/*
 * Exposes DEFAULT_LEVEL, set to 0 through a static method call.
 */
package unnamed;

public interface LevelConstants {

    int DEFAULT_LEVEL = defaultLevel();

    static int defaultLevel() {
        return 0;
    }
}
