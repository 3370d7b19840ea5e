package unnamed;

import kotlin.Unit;

/**
 * The input bar's submit: the typed text goes to the submit handler (when there is one), then the
 * field, the reply and the quoted message are cleared and the focus is taken from the field.
 */
public final class InputSubmitAction implements ComposeFunction3 {
    public final SuspendFunction onSearch;
    public final ComposableFunction4 onQueryChange;
    public final SubmitHandler submit;
    public final FocusHandle focus;
    public final MutableState reply;
    public final MutableState focusedMessage;
    public final MutableState text;

    public InputSubmitAction(SuspendFunction onSearch, ComposableFunction4 onQueryChange, SubmitHandler submit,
            FocusHandle focus, MutableState reply, MutableState focusedMessage, MutableState text) {
        this.onSearch = onSearch;
        this.onQueryChange = onQueryChange;
        this.submit = submit;
        this.focus = focus;
        this.reply = reply;
        this.focusedMessage = focusedMessage;
        this.text = text;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        Object value = text.getValue();
        if (submit != null && value != null && !value.toString().trim().isEmpty()) {
            submit.invoke(value.toString());
        }
        text.setValue("");
        reply.setValue(null);
        focusedMessage.setValue(null);
        if (focus != null) {
            FocusHandle.clearFocus(focus);
        }
        return Unit.INSTANCE;
    }
}
