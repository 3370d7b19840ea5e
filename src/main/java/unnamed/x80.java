package unnamed;

/**
 * The conversation header's trailing button of a group, notes or news row (kind 0): a news
 * channel opens as a click on the row does; other rows open or close their menu.
 */
public final class x80 implements ro1 {
    public final ro1 onClick;
    public final k13 menuOpen;
    public final boolean compact;

    public x80(int kind, ro1 onClick, k13 menuOpen, boolean compact) {
        this.onClick = onClick;
        this.menuOpen = menuOpen;
        this.compact = compact;
    }

    @Override
    public final Object o() {
        if (compact) {
            onClick.o();
        } else {
            menuOpen.setValue(!Boolean.TRUE.equals(menuOpen.getValue()));
        }
        return q45.a;
    }
}
