/*
 * Draws a single text button with a fixed label. Its click hides the dialog and then runs a
 * VerifyCodeTask built from the service and the error, progress and user id states, returning that
 * task's result.
 */
package unnamed;

import ru.alrotix.qky_bt.service.ChatService;

/**
 * The lost-key dialog's confirm button (kind 4): closes the dialog and asks for a verification
 * code for the number, as the code screen's resend does.
 */
public final class LostKeyDialogContent implements hp1 {
    public final ChatService service;
    public final MutableState dialogShown;
    public final MutableState errorMessage;
    public final MutableState requestInProgress;
    public final MutableState userId;
    public final int kind;

    public LostKeyDialogContent(ChatService service, MutableState dialogShown, MutableState errorMessage,
            MutableState requestInProgress, MutableState userId, int kind) {
        this.service = service;
        this.dialogShown = dialogShown;
        this.errorMessage = errorMessage;
        this.requestInProgress = requestInProgress;
        this.userId = userId;
        this.kind = kind;
    }

    @Override
    public Object u(Object composerArg, Object changedArg) {
        bn0 composer = (bn0) composerArg;
        // When the low two bits of changed equal 2 and composer.E() is true, composer.S() runs and
        // no button is emitted. For example, changed 6 (binary 110) gives 2.
        if ((((Integer) changedArg) & 3) == 2 && composer.E()) {
            composer.S();
            return q45.a;
        }
        Buttons.textButton(() -> {
            // The dialog is hidden before the task runs, so it stays closed even if the task
            // throws.
            dialogShown.setValue(Boolean.FALSE);
            return new VerifyCodeTask(service, errorMessage, requestInProgress, userId, 1).invoke();
        }, null, true, null, null, null, new ComposableLambda(-1013,
                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, ch) -> {
                    StateContent.text("Получить код", (bn0) c);
                    return q45.a;
                }, false), composer, 6, 506);
        return q45.a;
    }
}
