package unnamed;

/** The group name field's value callback (kind 11): the typed text becomes the name state. */
public final class NameChangeHandler implements DbTransaction {
    public final k13 nameState;

    public NameChangeHandler(int kind, k13 nameState) {
        this.nameState = nameState;
    }

    @Override
    public final Object invoke(Object value) {
        nameState.setValue(value);
        return q45.a;
    }
}
