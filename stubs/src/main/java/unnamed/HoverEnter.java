package unnamed;

/** Stands in for Compose's HoverInteraction.Enter. */
public final class HoverEnter implements UiInteraction {
}
