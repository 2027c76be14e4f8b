package unnamed;

/**
 * The app preferences, read and written by SettingsManager.
 */
public class AppSettings {
    /**
     * Fields start at Java defaults (0, false) until SettingsManager fills them; 0 lies outside
     * the 1..n ranges.
     */
    public int gameType; // Default game type (1..n).
    public int gameMode; // Default game mode (1..n).
    public boolean sound; // Note sound.
    public boolean vibration; // Vibration on answers.
    public boolean playCorrectSound; // Correct answer sound.
    public boolean playWrongSound; // Wrong answer sound.
    public int noteNameStyle; // Note naming (1..n).
    public int answerOrder; // Answer order: 2 shuffles the buttons.
    public boolean adFree; // Ads removed.
    public int adCount; // Pass counter before the interstitial.
}
