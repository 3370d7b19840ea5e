package unnamed;

/** What the chat view model is handed besides its repository: MainActivity's ComponentOwner. */
public interface ChatConnection {
}
