package unnamed;

/** Stands in for Compose's SemanticsProperties keys as the stand-in's semantics (SegmentBuilder) stores them. */
public final class PropertyKeys {
    private PropertyKeys() {
    }

    public static final String scrollRange = "VerticalScrollAxisRange";
}
