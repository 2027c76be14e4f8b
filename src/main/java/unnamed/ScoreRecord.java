package unnamed;

/**
 * Une ligne de ndm_piano_scores : date (DATEHEURE), type et mode de jeu, minutes du chrono
 * (NBMINUTECHRONO, affichées seulement pour les parties chronométrées), bonnes et mauvaises
 * réponses (NBOK, NBNOK), pourcentage (POURCENTAGE) et durée en secondes (NBSECONDE).
 */
public final class ScoreRecord {
    public long timestamp;
    public int gameType;
    public int gameMode;
    public int points;
    public int correct;
    public int errors;
    public double accuracy;
    public double duration;
}
