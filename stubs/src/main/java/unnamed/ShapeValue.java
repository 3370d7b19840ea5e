package unnamed;

/** Stands in for Compose's Shape under a file-given name; q24 (RoundedCornerShape) is one. */
public interface ShapeValue {
}
