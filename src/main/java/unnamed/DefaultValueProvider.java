/*
 * Supplies the shared DefaultValues instance for any load context it is given.
 */
package unnamed;

public final class DefaultValueProvider implements ValueProvider {
    @Override
    public Object provide(BitmapLoadContinuation context) {
        return DefaultValues.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The second test compares the singleton with itself, so any two instances are equal,
        // which matches the constant hashCode.
        return (other instanceof DefaultValueProvider) && DefaultValues.INSTANCE.equals(DefaultValues.INSTANCE);
    }

    @Override
    public int hashCode() {
        return DefaultValues.INSTANCE.hashCode();
    }
}
