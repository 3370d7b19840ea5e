package unnamed;

/**
 * A text field's decoration box (a Function3 of the inner field, the composer and the changed
 * flags), kind 23 being the message input's. It draws the inner field.
 */
public final class w12 implements jp1 {
    public final Object first;
    public final Object second;

    public w12(int kind, Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /** The decoration around innerTextField. */
    public void d(ol0 innerTextField, bn0 composer, int changed) {
        innerTextField.u(composer, changed & 14);
    }

    @Override
    public Object r(Object innerTextField, Object composer, Object changed) {
        d((ol0) innerTextField, (bn0) composer, (Integer) changed);
        return q45.a;
    }
}
