package unnamed;

/** Stands in for an obfuscated library wrapper of one InputValue. */
public final class InputWrapper {
    public final InputValue value;

    public InputWrapper(InputValue value) {
        this.value = value;
    }
}
