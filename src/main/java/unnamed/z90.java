package unnamed;

/** The feed summary's button (kind 1): closes the summary ({@code shown} becomes false), then runs the action. */
public final class z90 implements ro1 {
    public final ro1 onClick;
    public final k13 shown;

    public z90(ro1 onClick, k13 shown, int kind) {
        this.onClick = onClick;
        this.shown = shown;
    }

    @Override
    public Object o() {
        shown.setValue(Boolean.FALSE);
        onClick.o();
        return q45.a;
    }
}
