/*
 * Hands the same repository, connection and key to every view model it builds.
 */
package unnamed;

/** Makes MainActivity's chat view model for the signed-in user's key. */
public final class ChatViewModelFactory implements ViewModelProviderFactory {
    private final ChatRepository repository;
    private final ChatConnection connection;
    private final String key;

    public ChatViewModelFactory(ChatRepository repository, ChatConnection connection, String key) {
        this.repository = repository;
        this.connection = connection;
        this.key = key;
    }

    @Override
    public ViewModel create(Class cls) {
        // The requested class is not checked; each call returns a new ChatViewModel.
        return new ChatViewModel(repository, connection, key);
    }
}
