package unnamed;

/** Stands in for the player library's function from one value to another. */
public interface ValueMapper {
    Object apply(Object value);
}
