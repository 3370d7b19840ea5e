package unnamed;

/** Stands in for the player library's alternative container extractor that one factory kind makes. */
public final class AltContainerExtractor implements ContainerExtractor {
}
