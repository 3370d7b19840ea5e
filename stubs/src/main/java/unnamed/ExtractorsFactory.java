package unnamed;

/** Stands in for the player library's factory of container extractors. */
public interface ExtractorsFactory {
    ContainerExtractor[] createTemplates();
}
