package unnamed;

import java.io.Serializable;

/**
 * Les paramètres d'une partie, passés d'écran en écran sous l'extra "ParametreJeu" et gardés dans
 * la table ndm_piano_parametrejeu (une colonne par champ, dans cet ordre).
 */
public class GameParams implements Serializable {
    public int id; // ID_PARAMETREJEU, 0 tant que la ligne n'existe pas
    public int gameType; // 1 lecture de notes, 2 dictée de notes, 3 lecture d'accords, 4 dictée d'accords
    public int gameMode; // 1 entraînement, 2 chrono, 3 survie, 4 défi
    public int chronoMinutes; // Les minutes d'une partie chronométrée
    public int octaveCount; // Le nombre d'octaves
    public int noteCount; // Le nombre de notes d'un défi
    public int accordCount; // Le nombre d'accords d'un défi
    public int accordType; // Le type d'accords choisi (0 hors jeux d'accords)
}
