package unnamed;

/** Stands in for an obfuscated library consumer of one value. */
public interface ValueConsumer {
    void accept(Object value);
}
