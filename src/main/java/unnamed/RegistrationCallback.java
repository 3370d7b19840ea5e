/*
 * Collects registration-flow emissions, updates shared UI state and always returns q45.a. Kind 0
 * takes a Boolean result and uses the dependency as a ChatService: on true it checks the stored
 * user name with the socket manager, otherwise it registers anew. The other kind takes the
 * registration response JSON and uses the dependency as SharedPreferences. It moves the step to
 * AuthStep.MAIN and may adopt and persist a name from the response.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import android.content.SharedPreferences;
import android.util.Log;

import org.json.JSONObject;

import ru.alrotix.qky_bt.MainActivity;
import ru.alrotix.qky_bt.service.ChatService;

public final class RegistrationCallback implements FlowCollector<Object> {
    public final int kind;
    public final Object dependency;
    public final k13 firstState;
    public final k13 secondState;
    public final k13 thirdState;
    public final k13 userNameState;

    public RegistrationCallback(Object dependency, k13 firstState, k13 secondState, k13 thirdState, k13 userNameState, int kind) {
        this.kind = kind;
        this.dependency = dependency;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.userNameState = userNameState;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                boolean success = (Boolean) obj;
                ChatService service = (ChatService) this.dependency;
                // Both outcomes clear the first state, empty the second and set the third flag to
                // true before the socket call.
                this.firstState.setValue(null);
                this.secondState.setValue("");
                if (success) {
                    MainActivity.writeFlag(this.thirdState, true);
                    SocketManager socketManager = service.getSocketManager();
                    String value = (String) this.userNameState.getValue();
                    // A null stored name is sent as an empty string.
                    socketManager.checkId(value != null ? value : "");
                } else {
                    MainActivity.writeFlag(this.thirdState, true);
                    service.getSocketManager().register();
                }
                return q45.a;
            default:
                JSONObject response = (JSONObject) obj;
                Log.d("MainActivity", "Registration success data: " + response);
                MainActivity.writeFlag(this.firstState, false);
                this.secondState.setValue(AuthStep.MAIN);
                this.thirdState.setValue(null);

                JSONObject user = response.optJSONObject("user");
                // Fields are read from the nested user object when present, else from the response
                // itself.
                JSONObject source = user != null ? user : response;
                String name = source.optString("name");

                if (hl4.F0(name)) name = source.optString("displayName");
                if (hl4.F0(name)) name = source.optString("username");
                // This last fallback reads name from the top-level response, which only differs
                // from the first read when a user object exists.
                if (hl4.F0(name)) name = response.optString("name");

                // The stored name is replaced only when it is "Я" or passes the same hl4.F0 test
                // used for the fallbacks, and the new name must fail that test.
                if (!hl4.F0(name) && (v32.m((String) this.userNameState.getValue(), "Я") || hl4.F0((String) this.userNameState.getValue()))) {
                    this.userNameState.setValue(name);
                    SharedPreferences prefs = (SharedPreferences) this.dependency;
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("user_name", name);
                    editor.apply();
                }
                return q45.a;
        }
    }
}
