package unnamed;

/** Stands in for kotlinx's platform exception handler service. */
public interface ServiceEntry {
}
