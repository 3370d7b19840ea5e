package unnamed;

/** Stands in for the type of Compose's empty-slot marker under another file-given name; empty is wm0.a. */
public interface ComposerSentinel {
    EmptyMarker empty = (EmptyMarker) wm0.a;
}
