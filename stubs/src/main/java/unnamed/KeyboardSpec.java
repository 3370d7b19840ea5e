package unnamed;

/** Stands in for Compose's KeyboardOptions (keyboard type: 4 phone, 8 number pad; IME action); no IME reads them here. */
public final class KeyboardSpec {
    /** The mask's bits leave out the given values (the defaults stand). */
    public KeyboardSpec(int keyboardType, int imeAction, int mask) {
    }
}
