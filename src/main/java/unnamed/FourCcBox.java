/*
 * Keeps an int that can print as four characters, one per byte from the highest byte down, and can
 * be tested and extended as a set of bit flags.
 */
package unnamed;

public abstract class FourCcBox {
    public final int kind;
    public int type;

    public FourCcBox(int type) {
        this.kind = 1;
        this.type = type;
    }

    /**
     * Each byte becomes one char, so 0x41424344 yields "ABCD".
     */
    public static String fourCcToString(int i) {
        StringBuilder s = new StringBuilder();
        s.append((char) ((i >> 24) & 255));
        s.append((char) ((i >> 16) & 255));
        s.append((char) ((i >> 8) & 255));
        s.append((char) (i & 255));
        return s.toString();
    }

    public void addFlags(int i) {
        this.type = i | this.type;
    }

    /**
     * True only when every bit of i is set in type, so hasFlags(0) is always true.
     */
    public boolean hasFlags(int i) {
        return (this.type & i) == i;
    }

    @Override
    public String toString() {
        // Only instances built with a type print it as a four-character code
        switch (this.kind) {
            case 1:
                return fourCcToString(this.type);
            default:
                return super.toString();
        }
    }

    public FourCcBox() {
        this.kind = 0;
    }
}
