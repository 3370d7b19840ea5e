package unnamed;

/** Stands in for androidx ViewModel's keyed closeables, under the name some files give the view model. */
public interface ViewModelBase {
    AutoCloseable getCloseable(String key);

    void addCloseable(String key, AutoCloseable closeable);
}
