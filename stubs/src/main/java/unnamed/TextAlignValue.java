package unnamed;

/** Stands in for Compose's TextAlign under a file-given name (kr4). */
public final class TextAlignValue extends kr4 {
    public TextAlignValue(int value) {
        super(value);
    }
}
