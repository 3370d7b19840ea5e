package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The avatar gradients: pairs of ARGB colours, and which pair a contact's id always gets.
 */
public final class AvatarPalette {
    public static final List<Pair3> colorPairs = Arrays.asList(
            new Pair3(0xFF5B8DEF, 0xFF3A5BD9),
            new Pair3(0xFF43C6AC, 0xFF2A9D8F),
            new Pair3(0xFFF7971E, 0xFFE8590C),
            new Pair3(0xFFEE5A9B, 0xFFC2255C),
            new Pair3(0xFF9D7CF2, 0xFF6741D9),
            new Pair3(0xFF4FC3F7, 0xFF0288D1),
            new Pair3(0xFF8BC34A, 0xFF558B2F),
            new Pair3(0xFFFF6B6B, 0xFFC92A2A));

    private AvatarPalette() {
    }

    /** The same id gives the same pair on every start. */
    public static int indexFor(String id) {
        return Math.floorMod(id.hashCode(), colorPairs.size());
    }
}
