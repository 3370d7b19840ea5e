package unnamed;

/** Stands in for Compose Material's ButtonColors under a file-given name (ox implements it). */
public interface ButtonColorSet extends ButtonColors {
}
