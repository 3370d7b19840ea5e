package unnamed;

/** Stands in for kotlin.jvm.internal.Ref.IntRef under its obfuscated name: X holds the captured value. */
public final class fw3 {
    public int X;

    @Override
    public String toString() {
        return String.valueOf(X);
    }
}
