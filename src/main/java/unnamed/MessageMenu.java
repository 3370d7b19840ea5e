package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.Collections;
import java.util.List;

import ru.alrotix.qky_bt.data.local.entity.Contact;
import ru.alrotix.qky_bt.data.local.entity.Message;

/**
 * The conversation's message menu. A long press on a message puts it in the menu state (the feed's
 * rows write it), which opens a dialog of entries, each joined to the chat's action for it: edit
 * puts the text into the input bar and marks the message as edited (MessagesScreenContent then
 * sends the edit), copy puts the text on the clipboard, forward opens the list of chats to send it
 * to, pin puts it in the pinned bar (or takes it out), and delete removes it here or, for one's own
 * message, for everyone. The entry labels are invented: the first commit has none.
 */
final class MessageMenu {
    private MessageMenu() {
    }

    /**
     * The menu of the message in {@code menu}, and the chat list of the message in {@code forward};
     * {@code pinned} is the chat's pinned message.
     */
    static void compose(ChatViewModel viewModel, String chatId, String currentUserId, MutableState menu, MutableState edit,
            MutableState text, MutableState forward, Message pinned, List chats, bn0 composer) {
        Message message = (Message) menu.getValue();
        composer.X(-1418301);
        if (message != null) {
            boolean own = ChatIds.normalizeId(message.getSenderId()).equals(ChatIds.normalizeId(currentUserId == null ? "" : currentUserId));
            boolean isPinned = pinned != null && pinned.getUuid().equals(message.getUuid());
            ro1 close = () -> {
                menu.setValue(null);
                return Unit.INSTANCE;
            };
            t25.f(close, new y21(false), (Function2) (c, flags) -> {
                bn0 inner = (bn0) c;
                if (own && "text".equals(message.getType())) {
                    entry(0, "\u0418\u0437\u043c\u0435\u043d\u0438\u0442\u044c", close, () -> {
                        edit.setValue(message);
                        text.setValue(message.getText());
                        return Unit.INSTANCE;
                    }, inner);
                }
                entry(1, "\u041a\u043e\u043f\u0438\u0440\u043e\u0432\u0430\u0442\u044c", close,
                        new ContextAction(1, viewModel.repository.getContext(), message.getText())::o, inner);
                entry(2, "\u041f\u0435\u0440\u0435\u0441\u043b\u0430\u0442\u044c", close, () -> {
                    forward.setValue(message);
                    return Unit.INSTANCE;
                }, inner);
                entry(3, isPinned ? "\u041e\u0442\u043a\u0440\u0435\u043f\u0438\u0442\u044c" : "\u0417\u0430\u043a\u0440\u0435\u043f\u0438\u0442\u044c",
                        close, () -> pin(viewModel, chatId, isPinned ? null : message.getUuid()), inner);
                entry(4, "\u0423\u0434\u0430\u043b\u0438\u0442\u044c \u0443 \u043c\u0435\u043d\u044f", close,
                        () -> new PlayerActionLauncher(viewModel, chatId, 6).invoke(message.getId(), false), inner);
                if (own) {
                    entry(5, "\u0423\u0434\u0430\u043b\u0438\u0442\u044c \u0443 \u0432\u0441\u0435\u0445", close,
                            () -> new PlayerActionLauncher(viewModel, chatId, 6).invoke(message.getId(), true), inner);
                }
                return Unit.INSTANCE;
            }, composer, 0, 0);
        }
        composer.q(false);
        Message forwarded = (Message) forward.getValue();
        composer.X(-1418302);
        if (forwarded != null) {
            ro1 close = () -> {
                forward.setValue(null);
                return Unit.INSTANCE;
            };
            t25.f(close, new y21(false), (Function2) (c, flags) -> {
                bn0 inner = (bn0) c;
                mv4.b("\u041f\u0435\u0440\u0435\u0441\u043b\u0430\u0442\u044c \u0432 \u0447\u0430\u0442", null, 0L, TextUnits.sp(16), null,
                        dn1.g0, null, 0L, null, null, 0L, 0, false, 1, 0, null, inner, 0, 0, 131066);
                for (Object item : chats) {
                    Contact target = ((IdHolder) item).contact;
                    if (!ChatIds.normalizeId(target.getId()).equals(ChatIds.normalizeId(chatId))) {
                        entry(target.getId().hashCode(), target.getName(), close, () -> new PlayerActionLauncher(viewModel, chatId, 2)
                                .invoke(target.getId(), Collections.singletonList(forwarded)), inner);
                    }
                }
                return Unit.INSTANCE;
            }, composer, 0, 0);
        }
        composer.q(false);
    }

    /** Pins the message with this uuid in the chat, or with null unpins the chat's message. */
    static Object pin(ChatViewModel viewModel, String chatId, String messageUuid) {
        return CoroutineLauncher.launch$default(ViewModelScopes.getViewModelCoroutineScope(viewModel), IoScope.IO_DISPATCHER,
                (scope, continuation) -> new SyncTaskCoroutine().pinMessage(viewModel, chatId, messageUuid,
                        (kotlin.coroutines.Continuation) continuation), 2);
    }

    /** One entry: the first commit's menu item (UiLambda 1); a tap runs the action and closes the dialog. */
    private static void entry(int key, String label, ro1 close, Function0 action, bn0 composer) {
        composer.X(key);
        new UiLambda(new MenuItem(label, () -> {
            action.invoke();
            return close.o();
        }), 1).u(composer, 0);
        composer.q(false);
    }
}
