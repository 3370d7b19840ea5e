package unnamed;

/** Stands in for Compose's InfiniteTransition: the owner of animations that run until they leave. */
public class e12 {
}
