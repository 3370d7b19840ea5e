package unnamed;

/** Stands in for Compose's RoundedCornerShape type under a file-given name; q24 implements it. */
public interface RoundedShape {
}
