package unnamed;

/** Stands in for an obfuscated library factory of sources. */
public interface SourceFactory {
    Source create(SourceContext context);
}
