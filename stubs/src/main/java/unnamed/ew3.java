package unnamed;

/** Stands in for kotlin.jvm.internal.Ref.FloatRef under its obfuscated name: X holds the captured value. */
public final class ew3 {
    public float X;

    @Override
    public String toString() {
        return String.valueOf(X);
    }
}
