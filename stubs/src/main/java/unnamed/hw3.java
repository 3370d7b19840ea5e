package unnamed;

/** Stands in for kotlin.jvm.internal.Ref.ObjectRef under its obfuscated name: X holds the captured value. */
public final class hw3<T> {
    public T X;

    @Override
    public String toString() {
        return String.valueOf(X);
    }
}
