package unnamed;

/** Stands in for kotlin.jvm.internal.Ref.LongRef under a name some files give it. */
public final class LongHolder {
    public long value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
