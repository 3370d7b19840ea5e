package unnamed;

/** Stands in for kotlin.jvm.internal.Ref.BooleanRef under its obfuscated name: X holds the captured value. */
public final class dw3 {
    public boolean X;

    @Override
    public String toString() {
        return String.valueOf(X);
    }
}
