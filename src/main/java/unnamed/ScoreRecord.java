package unnamed;

/**
 * A row of ndm_piano_scores: date (DATEHEURE), game type and mode, timer minutes
 * (NBMINUTECHRONO, shown only for timed games), correct and wrong answers (NBOK, NBNOK),
 * percentage (POURCENTAGE) and duration in seconds (NBSECONDE).
 */
public final class ScoreRecord {
    /**
     * Filled by column index in ScoreDbHelper.query; a new field needs a matching projection
     * column there.
     */
    public long timestamp;
    public int gameType;
    public int gameMode;
    public int chronoMinutes;
    public int correct;
    public int errors;
    public double accuracy;
    public double duration;
}
