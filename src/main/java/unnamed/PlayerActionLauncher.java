/*
 * Two-argument callback whose mode selects one of nine actions. Each action launches a coroutine
 * in the view model's scope and returns Unit at once, without waiting for the coroutine to finish.
 * Modes 0, 5 and 7 start a SendMessageCoroutine; 1, 4 and any other mode start an
 * EditMessageCoroutine; 2 and 3 start a MeshChatCoroutine; and 6 runs a DeleteMessageContinuation
 * against the repository. Every mode except the default uses the IO dispatcher, and each mode
 * passes baseUrl on to its coroutine.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import android.net.Uri;

import java.util.List;

import ru.alrotix.qky_bt.MainActivity;

public final class PlayerActionLauncher implements SuspendFunction {
    public final int mode;
    /**
     * View model whose coroutine scope owns every launched job, so those jobs share its lifetime.
     */
    public final ChatViewModel database;
    /**
     * Passed to every coroutine; mode 6 treats it as the chat id.
     */
    public final String baseUrl;

    public PlayerActionLauncher(ChatViewModel viewModel, String str, int i) {
        this.mode = i;
        this.database = viewModel;
        this.baseUrl = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj and obj2 must have the types the mode expects, or the casts throw
        // ClassCastException; for example, mode 0 needs a Uri and a Long, while mode 6 needs a
        // Long and a Boolean.
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                Uri uri = (Uri) obj;
                long longValue = ((Long) obj2).longValue();
                int flag = MainActivity.DEFAULT_FLAG;
                // The URI reaches the coroutine only as its string form.
                String uriString = uri.toString();
                ChatViewModel viewModel = this.database;
                CoroutineLauncher.launch$default(ViewModelScopes.getViewModelCoroutineScope(viewModel), IoScope.IO_DISPATCHER, new SendMessageCoroutine(viewModel, this.baseUrl, uriString, longValue, null, 2), 2);
                return unit;
            }
            case 1: {
                String messageId = (String) obj;
                String text = (String) obj2;
                int flag = MainActivity.DEFAULT_FLAG;
                ChatViewModel viewModel = this.database;
                // Arguments are messageId, baseUrl and text in that order; the trailing int
                // selects the constructor variant.
                CoroutineLauncher.launch$default(ViewModelScopes.getViewModelCoroutineScope(viewModel), IoScope.IO_DISPATCHER, new EditMessageCoroutine(viewModel, messageId, this.baseUrl, text, null, 2), 2);
                return unit;
            }
            case 2: {
                String peerId = (String) obj;
                List list = (List) obj2;
                int flag = MainActivity.DEFAULT_FLAG;
                ChatViewModel viewModel = this.database;
                // Here the peer id comes before baseUrl; in mode 3 the order is reversed.
                CoroutineLauncher.launch$default(ViewModelScopes.getViewModelCoroutineScope(viewModel), IoScope.IO_DISPATCHER, new MeshChatCoroutine(viewModel, peerId, this.baseUrl, list, null, 8), 2);
                return unit;
            }
            case 3: {
                String peerId = (String) obj;
                PollData poll = (PollData) obj2;
                int flag = MainActivity.DEFAULT_FLAG;
                ChatViewModel viewModel = this.database;
                CoroutineLauncher.launch$default(ViewModelScopes.getViewModelCoroutineScope(viewModel), IoScope.IO_DISPATCHER, new MeshChatCoroutine(viewModel, this.baseUrl, peerId, poll, null, 7), 2);
                return unit;
            }
            case 4: {
                String messageId = (String) obj;
                String text = (String) obj2;
                int flag = MainActivity.DEFAULT_FLAG;
                ChatViewModel viewModel = this.database;
                CoroutineLauncher.launch$default(ViewModelScopes.getViewModelCoroutineScope(viewModel), IoScope.IO_DISPATCHER, new EditMessageCoroutine(viewModel, messageId, this.baseUrl, text, null, 0), 2);
                return unit;
            }
            case 5: {
                long longValue = ((Long) obj).longValue();
                String text = (String) obj2;
                int flag = MainActivity.DEFAULT_FLAG;
                ChatViewModel viewModel = this.database;
                CoroutineLauncher.launch$default(ViewModelScopes.getViewModelCoroutineScope(viewModel), IoScope.IO_DISPATCHER, new SendMessageCoroutine(viewModel, longValue, this.baseUrl, text, null), 2);
                return unit;
            }
            case 6: {
                long longValue = ((Long) obj).longValue();
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                int flag = MainActivity.DEFAULT_FLAG;
                ChatViewModel viewModel = this.database;
                String chatId = this.baseUrl;
                // Mode 6 builds its coroutine body inline, capturing the long, the chat id and the
                // boolean, and runs the delete against the view model's repository.
                CoroutineLauncher.launch$default(ViewModelScopes.getViewModelCoroutineScope(viewModel), IoScope.IO_DISPATCHER,
                        (scope, continuation) -> new DeleteMessageContinuation(longValue, chatId, booleanValue).deleteFromRepository(viewModel.repository, (Continuation) continuation), 2);
                return unit;
            }
            case 7: {
                Uri uri = (Uri) obj;
                long longValue = ((Long) obj2).longValue();
                int flag = MainActivity.DEFAULT_FLAG;
                String uriString = uri.toString();
                ChatViewModel viewModel = this.database;
                CoroutineLauncher.launch$default(ViewModelScopes.getViewModelCoroutineScope(viewModel), IoScope.IO_DISPATCHER, new SendMessageCoroutine(viewModel, this.baseUrl, uriString, longValue, null, 1), 2);
                return unit;
            }
            default: {
                String messageId = (String) obj;
                String text = (String) obj2;
                int flag = MainActivity.DEFAULT_FLAG;
                ChatViewModel viewModel = this.database;
                // The default mode passes null instead of the IO dispatcher, puts baseUrl before
                // messageId, and passes a different final flag from the other modes.
                CoroutineLauncher.launch$default(ViewModelScopes.getViewModelCoroutineScope(viewModel), null, new EditMessageCoroutine(viewModel, this.baseUrl, messageId, text, null, 3), 3);
                return unit;
            }
        }
    }
}
