package unnamed;

/** Stands in for the player library's default container extractor. */
public final class DefaultContainerExtractor implements ContainerExtractor {
}
