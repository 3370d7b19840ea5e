package unnamed;

/** Stands in for the UI toolkit's saver: a value to something a bundle can hold and back. */
public interface StateSaver {
    Object save(SaverContext scope, Object value);

    Object restore(Object saved);
}
