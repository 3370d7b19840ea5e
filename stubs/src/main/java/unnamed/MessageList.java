package unnamed;

/** Stands in for Compose's snapshot state list under a file-given name. */
public class MessageList<T> extends StateList<T> {
    /** The first element (Kotlin's first()): throws when the list is empty. */
    public T first() {
        if (isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return get(0);
    }
}
