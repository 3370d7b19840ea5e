/*
 * Collects emitted phone-number text and moves a sign-in screen to the SMS code step. Each
 * emission passes false for the loading state, clears the error, empties the code input and sets
 * the step to SMS_CODE. Only an emission that finds requestSent false also asks the service's
 * AuthClient for a code.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import ru.alrotix.qky_bt.MainActivity;
import ru.alrotix.qky_bt.service.ChatService;

public final class RequestCodeAction
implements FlowCollector<Object> {
    public final ChatService $service;
    public final k13 $loading$delegate;
    public final k13 $error$delegate;
    public final k13 $codeInput$delegate;
    public final k13 $step$delegate;
    public final k13 $requestSent$delegate;
    public final k13 $phone$delegate;

    public RequestCodeAction(ChatService chatService2, k13 mutableState, k13 mutableState2, k13 mutableState3, k13 mutableState4, k13 mutableState5, k13 mutableState6) {
        this.$service = chatService2;
        this.$loading$delegate = mutableState;
        this.$error$delegate = mutableState2;
        this.$codeInput$delegate = mutableState3;
        this.$step$delegate = mutableState4;
        this.$requestSent$delegate = mutableState5;
        this.$phone$delegate = mutableState6;
    }

    @Override
    public final Object emit(Object object, Continuation continuation) {
        String phoneInput = (String)object;
        MainActivity.setBooleanState(this.$loading$delegate, false);
        this.$error$delegate.setValue(null);
        this.$codeInput$delegate.setValue("");
        this.$step$delegate.setValue(AuthStep.SMS_CODE);
        final k13 requestSent = this.$requestSent$delegate;
        // only the first emission sends a code request
        if (!(Boolean) requestSent.getValue()) {
            // The flag is set before requestCode, so a later emission finds it true and skips the
            // request, even if requestCode throws.
            requestSent.setValue(Boolean.TRUE);
            final AuthClient client = this.$service.getAuthClient();
            // When hl4.F0 accepts the emitted text, the phone held in state replaces it, and a
            // null stored phone becomes an empty string.
            if (hl4.F0(phoneInput)) {
                phoneInput = (String) this.$phone$delegate.getValue();
                if (phoneInput == null) {
                    phoneInput = "";
                }
            }
            client.requestCode(phoneInput);
        }
        return q45.a;
    }
}
