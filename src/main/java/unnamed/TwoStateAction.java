package unnamed;

/** The emoji picker's pick callback (kind 5): the picked emoji becomes the value and the picker closes. */
public final class TwoStateAction implements DbTransaction {
    public final MutableState value;
    public final MutableState open;

    public TwoStateAction(MutableState value, MutableState open, int kind) {
        this.value = value;
        this.open = open;
    }

    @Override
    public final Object invoke(Object picked) {
        value.setValue(picked);
        open.setValue(Boolean.FALSE);
        return q45.a;
    }
}
