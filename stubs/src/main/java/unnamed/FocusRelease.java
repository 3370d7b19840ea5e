package unnamed;

/** Stands in for Compose's FocusInteraction.Unfocus: ends the given focus. */
public final class FocusRelease implements UiInteraction {
    public final FocusGain focus;

    public FocusRelease(FocusGain focus) {
        this.focus = focus;
    }
}
