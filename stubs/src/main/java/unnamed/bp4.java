package unnamed;

/**
 * Stands in for Compose's PointerInputScope under the original build's name: the receiver that
 * gesture detectors read pointer events from. The stand-in delivers no pointer events.
 */
public interface bp4 {
}
