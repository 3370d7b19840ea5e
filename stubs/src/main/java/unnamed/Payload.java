package unnamed;

/** Stands in for the content a typed box carries. */
public interface Payload {
}
