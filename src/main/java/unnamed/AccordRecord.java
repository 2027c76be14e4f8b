package unnamed;

/**
 * A ndm_piano_accord row: code (CODE_ACCORD), root (NOTE_ACCORD, 1 to 12) and type
 * (TYPE_ACCORD, 1 to 7). Two chords with the same values are equal.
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
        // Uses the same three fields as equals, so equal records hash alike; root 1, quality 2 and
        // a null code give (31 + 2) * 31 = 1023.
        return (root * 31 + quality) * 31 + (code == null ? 0 : code.hashCode());
    }
}
