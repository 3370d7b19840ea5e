/*
 * Holds a float and, when accept is called, casts the argument to FloatTarget and sets that value
 * on it.
 */
package unnamed;

public final class FloatSetterAction implements ValueConsumer {
    public final float value;

    public FloatSetterAction(float value) {
        super();
        this.value = value;
    }

    @Override
    public final void accept(Object o) {
        float value = this.value;
        ((FloatTarget) o).setValue(value);
    }
}
