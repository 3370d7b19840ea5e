package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function3;

import ru.alrotix.qky_bt.MainActivity;
import ru.alrotix.qky_bt.service.ChatService;

/**
 * Profile-screen card content: the background-work request, a clickable row that runs the given
 * action (its label is invented), and «Проверить обновления» (ButtonDialogContent 28), which asks
 * the server the app is connected to for a newer build; the update dialog shows the answer.
 */
public final class ActionCardContent implements Function3<Object, Object, Object, Object> {
    static final ComposableLambda CHECK_UPDATES = new ComposableLambda(-1423, new ButtonDialogContent(28), false);

    private final sr3 colors;
    private final Action onClick;

    public ActionCardContent(sr3 colors, Action onClick) {
        this.colors = colors;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Modifier2 clickable = androidx.compose.foundation.a.f(ly2.X, true, null, onClick, 0);
        TextComposables.text("Работа в фоне", clickable, colors.D, 0L, null, null, null, 0L, null, null, 0L, 0, true,
                Integer.MAX_VALUE, 1, null, (ComposeContext) composer, 0, 0, 0);
        Context context = (Context) ((bn0) composer).k(AndroidCompositionLocals_androidKt.LocalContext);
        ButtonComposables.textButton(() -> {
            ChatService service = context instanceof MainActivity ? (ChatService) ((MainActivity) context).chatService.getValue() : null;
            if (service != null) {
                Coroutines.launch(kotlinx.coroutines.GlobalScope.INSTANCE, null, (kotlin.jvm.functions.Function2) (s, continuation) ->
                        UpdateManager.INSTANCE.requestUpdateInfo(context, service.getServerUrl(), (kotlin.coroutines.Continuation) continuation), 3);
            }
            return q45.a;
        }, null, false, null, null, null, CHECK_UPDATES, (ComposeContext) composer, 0, 510);
        return q45.a;
    }
}
