package unnamed;

/** Stands in for kotlin.jvm.internal.Ref.FloatRef under a name some files give it. */
public final class FloatHolder {
    public float value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
