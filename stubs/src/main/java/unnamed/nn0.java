package unnamed;

/** Stands in for Compose's RememberManager: told of remembered values entering and leaving. */
public interface nn0 {
}
