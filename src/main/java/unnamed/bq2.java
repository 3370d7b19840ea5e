package unnamed;

/** Closes what a boolean state keeps open (kind 2 the media view, 3 the reaction picker). */
public final class bq2 implements ro1 {
    private final k13 state;

    public bq2(int kind, k13 state) {
        this.state = state;
    }

    @Override
    public Object o() {
        state.setValue(Boolean.FALSE);
        return q45.a;
    }
}
