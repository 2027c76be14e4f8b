package unnamed;

/**
 * Les préférences de l'application, lues et écrites par SettingsManager.
 */
public class AppSettings {
    public int gameType; // Type de jeu par défaut (1..n)
    public int gameMode; // Mode de jeu par défaut (1..n)
    public boolean sound; // Son des notes
    public boolean vibration; // Vibration aux réponses
    public boolean playCorrectSound; // Son de bonne réponse
    public boolean playWrongSound; // Son de mauvaise réponse
    public int noteNameStyle; // Nommage des notes (1..n)
    public int answerOrder; // Ordre des réponses : 2 mélange les boutons
    public boolean adFree; // Publicités retirées
    public int adCount; // Compteur de passages avant l'interstitielle
}
