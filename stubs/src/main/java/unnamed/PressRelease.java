package unnamed;

/** Stands in for Compose's PressInteraction.Release: ends the given press. */
public final class PressRelease implements UiInteraction {
    public final ChatMessageBuffer press;

    public PressRelease(ChatMessageBuffer press) {
        this.press = press;
    }
}
