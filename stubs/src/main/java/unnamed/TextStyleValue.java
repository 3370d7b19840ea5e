package unnamed;

/** Stands in for Compose's TextStyle under a file-given name; gw4 is the style. */
public interface TextStyleValue {
}
