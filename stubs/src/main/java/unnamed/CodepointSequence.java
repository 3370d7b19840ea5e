package unnamed;

/** Stands in for the emoji library's metadata of one emoji: its sequence of codepoints. */
public class CodepointSequence {
    public final int[] codepoints;

    public CodepointSequence(int[] codepoints) {
        this.codepoints = codepoints;
    }

    public int codepointAt(int index) {
        return codepoints[index];
    }

    public int length() {
        return codepoints.length;
    }
}
