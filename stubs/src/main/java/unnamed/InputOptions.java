package unnamed;

/** Stands in for Compose's ImeOptions (keyboard type, IME action...); DEFAULT is the plain text keyboard. */
public final class InputOptions {
    public static final InputOptions DEFAULT = new InputOptions();
}
