package unnamed;

/** Stands in for Compose's text EditCommand under the name DeleteSurroundingText... uses. */
public interface EditOp {
    void apply(EditBuffer buffer);
}
