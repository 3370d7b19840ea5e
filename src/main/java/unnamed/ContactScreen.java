package unnamed;

import kotlin.Unit;
import ru.alrotix.qky_bt.data.local.entity.Contact;
import ru.alrotix.qky_bt.service.ChatService;

/**
 * The content of the routes contact_list (kind 1) and contact_info/{contactId} (kind 0). The list
 * shows ChatViewModel's visible contacts with ContactComposablesKt.contactSearchList: a tap or the
 * message button opens the chat, a long click the contact's info, the call button dials a voice
 * call, and the add dialog stores a contact (ChatActionJob 0). The info route shows the contact's
 * or the group's card with its chat, voice and video call buttons (a group's call rings its
 * members), and a contact's safety number under it.
 */
final class ContactScreen implements ComposableFunction4 {
    private final int kind;
    private final ChatViewModel viewModel;
    private final AppNavigator navigator;
    private final ChatService service;

    ContactScreen(ChatViewModel viewModel, AppNavigator navigator, ChatService service, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.service = service;
    }

    @Override
    public Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        bn0 composer = (bn0) composerArg;
        java.util.List contacts = (java.util.List) StateFactory.collectAsState(viewModel.groupMembers, composer).getValue();
        if (kind == 1) {
            Callback open = item -> openChat((Contact) item);
            Callback info = new NavigationAction(navigator, 0)::f;
            Callback call = item -> dial((Contact) item, false);
            hp1 add = (name, phone) -> {
                Coroutines.launch(ViewModelScopes.scopeOf(viewModel), null, (kotlin.jvm.functions.Function2) (s, continuation) ->
                        new ChatActionJob(viewModel, (String) phone, (String) name).invoke(0, (kotlin.coroutines.Continuation) continuation), 3);
                return Unit.INSTANCE;
            };
            Action back = () -> navigator.popBackStack();
            ContactComposablesKt.contactSearchList(contacts, open, info, call, open, add, back, composer, 0);
            return Unit.INSTANCE;
        }
        android.os.Bundle arguments = ((ProgressState) entryArg).getArguments();
        String contactId = arguments == null ? null : arguments.getString("contactId");
        // A group is one of the chats (its conversation's title opens this route), not of the contacts.
        java.util.List chats = (java.util.List) StateFactory.collectAsState(viewModel.conversationItems, composer).getValue();
        Contact shown = null;
        for (Object item : contacts) {
            shown = ((Contact) item).getId().equals(contactId) ? (Contact) item : shown;
        }
        for (Object item : chats) {
            Contact each = ((IdHolder) item).contact;
            shown = shown == null && each.getId().equals(contactId) ? each : shown;
        }
        if (shown != null) {
            Contact contact = shown;
            // The card's buttons: chat, call, video call; a tap on a group's card opens its settings.
            ContactComposablesKt.contactAvatar(contact, () -> contact.getId().startsWith("group_") ? openSettings(contact)
                    : openChat(contact), () -> openChat(contact), () -> dial(contact, false), () -> dial(contact, true), composer, 0);
            if (!contact.getId().startsWith("group_")) {
                ContactSafetyNumber.show(service, contact.getId(), composer);
            }
        }
        return Unit.INSTANCE;
    }

    private Object openChat(Contact contact) {
        navigator.navigate(ScreenTask.chatRoute(contact.getId(), contact.getName()));
        return Unit.INSTANCE;
    }

    private Object openSettings(Contact group) {
        navigator.navigate("group_settings/" + android.net.Uri.encode(group.getId()));
        return Unit.INSTANCE;
    }

    private Object dial(Contact contact, boolean video) {
        String id = contact.getId();
        service.callManager.dial(id, video, id.startsWith("group_"));
        return Unit.INSTANCE;
    }
}
