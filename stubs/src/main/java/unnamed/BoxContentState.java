package unnamed;

/** Stands in for the state an input field's box shows (kept by its restart lambda; nothing is drawn). */
public interface BoxContentState {
}
