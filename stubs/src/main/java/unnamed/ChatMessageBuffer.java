package unnamed;

/** Stands in for Compose's PressInteraction.Press (the name ItemCountTracker gives it): a press at a packed offset. */
public final class ChatMessageBuffer implements UiInteraction {
    public final long pressPosition;

    public ChatMessageBuffer(long pressPosition) {
        this.pressPosition = pressPosition;
    }
}
