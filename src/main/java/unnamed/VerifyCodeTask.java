/*
 * Action behind two verification steps, picked by taskId. Id 0 sends a confirmation with username
 * and code over the chat service's socket; any other id marks the code as sent and asks the socket
 * manager to request verification. Both paths first clear the error state and skip all network
 * work when no chat service is given.
 */
package unnamed;

import kotlin.Unit;
import io.socket.client.Socket;

import ru.alrotix.qky_bt.MainActivity;
import ru.alrotix.qky_bt.service.ChatService;

public final class VerifyCodeTask implements Action, Callback0 {
    public final int $taskId;
    public final ChatService $verificationService;
    public final MutableState $error$delegate;
    public final MutableState $first$delegate;
    public final MutableState $second$delegate;

    public VerifyCodeTask(ChatService chatService, MutableState errorState, MutableState firstState, MutableState secondState, int taskId) {
        this.$taskId = taskId;
        this.$verificationService = chatService;
        this.$error$delegate = errorState;
        this.$first$delegate = firstState;
        this.$second$delegate = secondState;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        String str = "";
        // The first and second states swap roles between branches: in case 0 first is the username
        // and second the code, otherwise first is the code-sent state and second the username.
        MutableState secondState = this.$second$delegate;
        MutableState firstState = this.$first$delegate;
        MutableState errorState = this.$error$delegate;
        ChatService chatService = this.$verificationService;
        switch (this.$taskId) {
            case 0: {
                int defaultFlag = MainActivity.DEFAULT_FLAG;
                errorState.setValue(null);
                if (chatService != null) {
                    SocketManager socketManager = chatService.getSocketManager();
                    String username = (String) firstState.getValue();
                    if (username != null) {
                        str = username;
                    }
                    String code = (String) secondState.getValue();
                    // A null code stops here with NullPointerException, while a null username has
                    // already fallen back to the empty string.
                    code.getClass();
                    Socket socket = socketManager.socket;
                    // With no socket nothing is sent or reported; a disconnected socket triggers
                    // reportFailure instead of the emit.
                    if (socket != null) {
                        if (!socket.connected()) {
                            socketManager.reportFailure();
                        } else {
                            // Only the username goes through CoroutineLauncher.encode; the code is
                            // sent as read.
                            socket.emit("verify_confirm", JsonBuilders.fromPairs("username", CoroutineLauncher.encode(str), "code", code), new AckCallback(socketManager, 2));
                        }
                    }
                }
                return unit;
            }
            default: {
                int defaultFlag = MainActivity.DEFAULT_FLAG;
                errorState.setValue(null);
                MainActivity.setCodeSent(firstState, true);
                if (chatService != null) {
                    SocketManager socketManager = chatService.getSocketManager();
                    String username = (String) secondState.getValue();
                    socketManager.requestVerify(username != null ? username : str);
                }
                return unit;
            }
        }
    }
}
