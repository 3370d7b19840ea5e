/*
 * Runs a chat action for the element it is invoked with. It launches a coroutine on the view
 * model's scope with the IoScope context and returns Unit at once, so the job may still be running
 * after invoke returns.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import ru.alrotix.qky_bt.MainActivity;
import ru.alrotix.qky_bt.data.local.entity.Contact;

/**
 * Launches the chosen chat action on the view model's scope; kind selects the action.
 */
public final class ContactActionFunction implements DbTransaction {
    public final int kind;
    public final ChatViewModel scope;

    public ContactActionFunction(ChatViewModel chatViewModel, int i) {
        this.kind = i;
        this.scope = chatViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        ChatViewModel chatViewModel = this.scope;
        // Kinds 0 and 1 expect a Contact, and any other kind expects a String; an argument of the
        // wrong type throws ClassCastException at the cast.
        switch (i) {
            case 0: {
                Contact contact = (Contact) obj;
                int flag = MainActivity.DEFAULT_FLAG;
                String id = contact.getId();
                // Only the contact's id is passed to the job, not the Contact itself; it deletes the chat.
                CoroutineLauncher.launch(ViewModelScopes.getViewModelCoroutineScope(chatViewModel), IoScope.context,
                        (scope, continuation) -> new ChatActionJob(chatViewModel, null, id).invoke(3, (Continuation) continuation), 2);
                return unit;
            }
            case 1: {
                Contact contact = (Contact) obj;
                int flag = MainActivity.DEFAULT_FLAG;
                String id = contact.getId();
                // Passes the contact's id and the view model to
                // SyncTaskCoroutine.updatePinnedMessage inside the launched coroutine.
                CoroutineLauncher.launch(ViewModelScopes.getViewModelCoroutineScope(chatViewModel), IoScope.context,
                        (scope, continuation) -> new SyncTaskCoroutine().updatePinnedMessage(chatViewModel, id, (Continuation) continuation), 2);
                return unit;
            }
            default: {
                String str = (String) obj;
                int flag = MainActivity.DEFAULT_FLAG;
                // The string itself goes to DelayedActionCoroutine together with the view model.
                CoroutineLauncher.launch(ViewModelScopes.getViewModelCoroutineScope(chatViewModel), IoScope.context,
                        (scope, continuation) -> new DelayedActionCoroutine(chatViewModel, str, 1).invoke((Continuation) continuation), 2);
                return unit;
            }
        }
    }
}
