package unnamed;

/** Stands in for Compose's PressInteraction.Cancel: cancels the given press. */
public final class PressCancel implements UiInteraction {
    public final ChatMessageBuffer press;

    public PressCancel(ChatMessageBuffer press) {
        this.press = press;
    }
}
