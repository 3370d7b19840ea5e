package unnamed;

import io.socket.client.Socket;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs when a group chat is opened (ChatSuspendTask case 6): asks the server for this user's groups
 * again, so the group's name and members are fresh; the reply comes back as "my groups".
 */
public final class ContactSwitchTask implements Function2<Object, Object, Object> {
    private final ChatRepository repository;

    public ContactSwitchTask(int kind, ChatRepository repository, kotlin.coroutines.Continuation completion, String groupId) {
        this.repository = repository;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Socket socket = repository.meshLinkManager.socket;
        if (socket != null && socket.connected()) {
            socket.emit("get_my_groups");
        }
        return Unit.INSTANCE;
    }
}
