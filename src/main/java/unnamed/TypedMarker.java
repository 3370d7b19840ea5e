package unnamed;

/**
 * A Marker subtype that adds no members and serves as a narrower type.
 */
public interface TypedMarker extends Marker {
}
