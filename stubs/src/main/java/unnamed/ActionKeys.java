package unnamed;

/** Stands in for Compose's SemanticsActions keys as the stand-in's semantics (SegmentBuilder) stores them. */
public final class ActionKeys {
    private ActionKeys() {
    }

    public static final String scrollByOffset = "ScrollByOffset";
}
