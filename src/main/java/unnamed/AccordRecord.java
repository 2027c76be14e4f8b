package unnamed;

/**
 * Une ligne de ndm_piano_accord : code (CODE_ACCORD), fondamentale (NOTE_ACCORD, 1 à 12) et type
 * (TYPE_ACCORD, 1 à 7). Deux accords de mêmes valeurs sont égaux.
 */
public final class AccordRecord {
    public final String code;
    public final int root;
    public final int quality;

    public AccordRecord(String code, int root, int quality) {
        this.code = code;
        this.root = root;
        this.quality = quality;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AccordRecord)) {
            return false;
        }
        AccordRecord other = (AccordRecord) o;
        return root == other.root && quality == other.quality
                && (code == null ? other.code == null : code.equals(other.code));
    }

    @Override
    public int hashCode() {
        return (root * 31 + quality) * 31 + (code == null ? 0 : code.hashCode());
    }
}
