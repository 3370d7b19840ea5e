/*
 * A no-argument action that saves a user ID and connects the chat service for it, in one of two
 * modes chosen by the constructor. Mode 0 takes a ready ID string. Mode 1 reads the typed text
 * from a state, normalizes it and stops if that yields null. Both store the ID under "user_id" in
 * SharedPreferences and update the UI states. They then either connect through the running service
 * and launch a session job on its scope, or start the service when the activity is not bound.
 */
package unnamed;

import kotlin.Unit;
import android.content.SharedPreferences;

import ru.alrotix.qky_bt.MainActivity;
import ru.alrotix.qky_bt.service.ChatService;

public final class UserIdSaver implements Action, Callback0 {
    /**
     * 1 for the typed-text constructor and 0 for the string constructor; any value other than 0
     * runs the typed-text branch.
     */
    public final int selector;
    public final SharedPreferences preferences;
    public final ChatService service;
    public final MainActivity activity;
    public final MutableState userIdFlow;
    public final MutableState userIdState;
    public final MutableState loadingState;
    /**
     * The ID string in mode 0, the focus state in mode 1.
     */
    public final Object input;

    public UserIdSaver(SharedPreferences preferences, ChatService service, MainActivity activity, MutableState nicknameText, MutableState currentUserId, MutableState isNickNameLoading, MutableState isSearchFocused) {
        selector = 1;
        this.preferences = preferences;
        this.service = service;
        this.activity = activity;
        this.userIdFlow = nicknameText;
        this.userIdState = currentUserId;
        this.loadingState = isNickNameLoading;
        this.input = isSearchFocused;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        Unit unit = Unit.INSTANCE;
        Object input = this.input;
        MutableState loadingState = this.loadingState;
        MutableState userIdState = this.userIdState;
        MutableState userIdFlow = this.userIdFlow;
        MainActivity activity = this.activity;
        ChatService service = this.service;
        SharedPreferences preferences = this.preferences;
        switch (selector) {
            case 0: {
                String uid = (String) input;
                int marker = MainActivity.classMarker;
                userIdFlow.setValue(uid);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("user_id", uid);
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, without reporting failure.
                editor.apply();
                // Mode 0 clears the current-ID state and sets loading to true, the reverse of mode
                // 1, which sets the ID and clears loading.
                userIdState.setValue(null);
                loadingState.setValue(Boolean.TRUE);
                // With no service and an activity that is already bound, nothing further is
                // started.
                if (service != null) {
                    service.connect(uid, true);
                    CoroutineLauncher.launch(service.scope, null, new ChatSessionJob(service, uid, null, 2), 3);
                } else if (!activity.isBound()) {
                    activity.startChatService();
                }
                return unit;
            }
            default: {
                MutableState focusState = (MutableState) input;
                int marker = MainActivity.classMarker;
                // Reads the text of the TextInputValue held in userIdFlow; when normalize returns
                // null the whole branch is skipped and nothing is saved.
                String userId = PhoneValidator.normalize(((TextInputValue) userIdFlow.getValue()).annotated.text);
                if (userId != null) {
                    userIdState.setValue(userId);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("user_id", userId);
                    editor.apply();
                    loadingState.setValue(null);
                    focusState.setValue(Boolean.TRUE);
                    if (service != null) {
                        service.connect(userId, true);
                        CoroutineLauncher.launch(service.scope, null, new ChatSessionJob(service, userId, null, 3), 3);
                    } else if (!activity.isBound()) {
                        activity.startChatService();
                    }
                }

                return unit;
            }
        }
    }

    public UserIdSaver(String value, SharedPreferences preferences, ChatService service, MainActivity activity, MutableState isSearchFocused, MutableState currentUserId, MutableState isNickNameLoading) {
        selector = 0;
        this.input = value;
        this.preferences = preferences;
        this.service = service;
        this.activity = activity;
        this.userIdFlow = isSearchFocused;
        this.userIdState = currentUserId;
        this.loadingState = isNickNameLoading;
    }
}
