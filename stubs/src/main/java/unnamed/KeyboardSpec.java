package unnamed;

/** Stands in for Compose's KeyboardOptions: the keyboard type (4 phone, 8 number pad) and IME action. */
public final class KeyboardSpec {
    public final int keyboardType;
    public final int imeAction;

    /** The mask's bits leave out the given values (the defaults stand). */
    public KeyboardSpec(int keyboardType, int imeAction, int mask) {
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
    }
}
