package unnamed;

/** Stands in for the player library's reader of one container format; callers use no members of it. */
public interface ContainerExtractor {
}
