/*
 * Runs one of several UI callbacks chosen by kind, each taking its inputs from three untyped slots
 * set by the constructors. The four-argument constructor sets kind directly. The other two fix
 * kind 1 and kind 2 and store their arguments in an order that differs from their parameter order.
 * invoke casts the slots to the types each kind expects, so a slot of the wrong type fails with
 * ClassCastException. Only kind 6 returns a value, an avatar Bitmap; every other kind returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import java.util.List;
import java.util.Locale;

import ru.alrotix.qky_bt.MainActivity;
import ru.alrotix.qky_bt.data.local.entity.Contact;
import ru.alrotix.qky_bt.data.local.entity.Message;

public final class MessageTask implements Action {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public MessageTask(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Kind 1: the message goes to the third slot and replyState to the second, matching what case
     * 1 reads.
     */
    public MessageTask(DbTransaction transaction, Message message, k13 replyState) {
        this.kind = 1;
        this.first = transaction;
        this.third = message;
        this.second = replyState;
    }

    /**
     * Kind 2: the state cleared to null goes to the first slot, and the state that receives the
     * message goes to the second.
     */
    public MessageTask(Message message, k13 clearedState, k13 selectedState) {
        this.kind = 2;
        this.third = message;
        this.first = clearedState;
        this.second = selectedState;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object obj = null;
        Unit unit = q45.a;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            // Sends the field's current text with the reply message's uuid and text, which are
            // both null when no message is set. It then writes an empty string into the edit
            // buffer and commits it.
            case 0: {
                ComposeFunction3 sender = (ComposeFunction3) first;
                TextFieldState holder = (TextFieldState) second;
                Message message = (Message) third;

                String chatId = holder.current().text.toString();
                String replyId = message != null ? message.getUuid() : null;
                String replyText = message != null ? message.getText() : null;

                sender.invoke(chatId, replyId, replyText);

                AnnotatedStringBuilder builder = holder.beginEdit();
                try {
                    builder.replace(builder.buffer.length(), "");
                    holder.commitEdit(builder);
                } finally {
                    holder.finishEdit(false);
                }
                break;
            }
            // The reply state is cleared before the transaction runs with the message's uuid; a
            // null message fails at getUuid after the state is already cleared.
            case 1: {
                DbTransaction transaction = (DbTransaction) first;
                Message message = (Message) third;
                ((k13) second).setValue(null);
                transaction.execute(message.getUuid());
                break;
            }
            case 2: {
                Message message2 = (Message) third;
                k13 read = (k13) first;
                k13 read2 = (k13) second;
                read.setValue(null);
                read2.setValue(message2);
                break;
            }
            // Hands the selected contacts and the controller to a coroutine started in the given
            // scope.
            case 3: {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) first;
                List<Contact> selected = (List<Contact>) second;
                ContactListController controller = (ContactListController) third;
                CoroutineLauncher.launch(scope, null, new SuspendTaskLambda(selected, controller, null, 20), 3);
                break;
            }
            case 4: {
                Context context = (Context) first;
                String url = (String) second;
                k13 showImageDialog = (k13) third;
                // Any failure to parse or open the URL, such as no activity able to handle
                // ACTION_VIEW, is swallowed.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    context.startActivity(intent);
                } catch (Throwable unused) {}
                // The dialog flag is cleared whether or not the activity started.
                showImageDialog.setValue(Boolean.FALSE);
                break;
            }
            case 5: {
                ChatViewModel viewModel = (ChatViewModel) first;
                Contact contact = (Contact) second;
                ActionState state = (ActionState) third;
                int flag = MainActivity.DEFAULT_FLAG;

                // The confirmed delete: a contact's chat is deleted at once; group contacts, by flag
                // or by the "group_" id prefix, go to pendingItem (the group to leave) instead.
                // state (the dialog) completes in both paths.
                if (!contact.isGroup() && !StringOps.startsWith(contact.getId(), "group_", false)) {
                    // The id is captured for the coroutine, which runs ChatActionJob on
                    // DefaultDispatcher.shared in the view model's own scope.
                    String id = contact.getId();
                    id.getClass();
                    CloseableCoroutineScope scope = AppUtils2.getViewModelCoroutineScope(viewModel);
                    CoroutineLauncher.launch(scope, DefaultDispatcher.shared,
                            (launched, continuation) -> new ChatActionJob(viewModel, null, id).invoke(3, (Continuation) continuation), 2);
                } else {
                    yj4 flow = (yj4) viewModel.pendingItem;
                    flow.getClass();
                    flow.j(null, contact);
                }
                ActionStates.complete(state);
                break;
            }
            case 6: {
                String avatarPath = (String) first;
                String displayName = (String) second;
                String bgColor = (String) third;

                // A null or whitespace-only path collapses to the empty string, which selects the
                // initials bitmap below.
                String pathTrimmed;
                if (avatarPath != null) {
                    pathTrimmed = StringUtils.trim(avatarPath).toString();
                } else {
                    pathTrimmed = null;
                }
                String path = pathTrimmed != null ? pathTrimmed : "";

                // Initials are at most the first two characters of the trimmed name, upper-cased
                // with Locale.ROOT so they do not depend on the device language. For example, '
                // cat ' gives 'CA', and a blank name gives '?'.
                String uppercase = StringUtils.take(2, StringUtils.trim(displayName).toString()).toUpperCase(Locale.ROOT);
                uppercase.getClass();
                if (StringUtils.isBlank(uppercase)) {
                    uppercase = "?";
                }

                // Fall back to an initials bitmap when there is no path or it cannot be loaded
                Bitmap result;
                if (path.length() == 0) {
                    result = AvatarBitmaps.createInitialsBitmap(uppercase, bgColor);
                } else {
                    Bitmap loaded = AvatarBitmaps.loadBitmap(path);
                    result = loaded == null ? AvatarBitmaps.createInitialsBitmap(uppercase, bgColor) : loaded;
                }
                obj = result;
                break;
            }
            case 7: {
                // The trimmed text held by the third slot's state is passed to the transaction,
                // and after runs only if execute returns without throwing.
                DbTransaction transaction = (DbTransaction) first;
                Action after = (Action) second;
                transaction.execute(StringUtils.trim((String) ((k13) third).getValue()).toString());
                after.run();
                break;
            }
            default: {
                CoroutineScopeImpl scope = (CoroutineScopeImpl) first;
                Context context = (Context) second;
                UpdateAvailable state = (UpdateAvailable) third;
                // The update dialog's download button: SuspendTask's default case fetches the APK.
                CoroutineLauncher.launch(scope, null, new SuspendTask(context, state.info, null, 26), 3);
                break;
            }
        }
        // Kind 6 is the only case that produces a result, the chosen Bitmap; every other case
        // returns Unit.
        if (this.kind == 6) {
            return obj;
        }
        return unit;
    }
}
