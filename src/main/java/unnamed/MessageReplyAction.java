package unnamed;

import org.json.JSONObject;

/**
 * Sends a move on the board of a game message: NetworkCoroutine (case 1) applies it to the stored
 * board, sends it to the chat and stores the new board.
 */
public final class MessageReplyAction implements Listener {
    public final ChatViewModel viewModel;
    public final String messageId;
    public final String chatId;

    public MessageReplyAction(ChatViewModel viewModel, String messageId, String chatId) {
        this.viewModel = viewModel;
        this.messageId = messageId;
        this.chatId = chatId;
    }

    @Override
    public Object invoke(Object arg) {
        JSONObject move = (JSONObject) arg;
        CoroutineLauncher.launch(ViewModelScopes.getViewModelCoroutineScope(viewModel), null,
                new NetworkCoroutine(viewModel, messageId, chatId, move.optInt("ply"), move.optString("color"), move.optInt("move", -1),
                        move.optString("board"), move.optString("turn"), null), 3);
        return kotlin.Unit.INSTANCE;
    }
}
