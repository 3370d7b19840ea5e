package unnamed;

/** Stands in for Compose's text EditCommand: one change applied to an editing buffer. */
public interface f91 {
    void apply(dv buffer);
}
