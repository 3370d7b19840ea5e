package unnamed;

/** Stands in for Compose's HoverInteraction.Exit: ends the given hover. */
public final class HoverExit implements UiInteraction {
    public final HoverEnter enter;

    public HoverExit(HoverEnter enter) {
        this.enter = enter;
    }
}
