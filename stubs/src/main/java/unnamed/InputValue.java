package unnamed;

/** Stands in for an obfuscated library value an InputWrapper wraps; callers use no members of it. */
public class InputValue {
}
