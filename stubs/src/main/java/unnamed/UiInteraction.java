package unnamed;

/** Stands in for Compose's Interaction (press, focus, hover events of an interaction source). */
public interface UiInteraction {
}
