package unnamed;

/** Stands in for a Room connection source that wraps another one. */
public interface WrappingConnectionSource extends ConnectionSource {
    ConnectionSource delegate();
}
