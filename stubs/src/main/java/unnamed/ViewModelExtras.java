package unnamed;

/** Stands in for androidx's MutableCreationExtras. */
public class ViewModelExtras extends CreationExtras {
    public ViewModelExtras() {
    }

    public ViewModelExtras(CreationExtras initial) {
        values.putAll(initial.values);
    }

    public void set(Object key, Object value) {
        values.put(key, value);
    }
}
