package unnamed;

/** Stands in for Room's ForeignKeyWithSequence: one PRAGMA foreign_key_list row (key id X, sequence Y, column Z, referenced column e0). */
public final class jn1 {
    public final int X;
    public final int Y;
    public final String Z;
    public final String e0;

    public jn1(int id, int sequence, String from, String to) {
        this.X = id;
        this.Y = sequence;
        this.Z = from;
        this.e0 = to;
    }
}
