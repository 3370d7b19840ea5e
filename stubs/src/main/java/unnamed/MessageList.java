package unnamed;

/** Stands in for Compose's snapshot state list under a file-given name. */
public class MessageList<T> extends StateList<T> {
}
