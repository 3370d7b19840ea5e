package unnamed;

import android.os.Handler;
import android.util.Log;
import android.webkit.JavascriptInterface;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

/**
 * The object a web game's page reaches as {@code QKyGameBridge}: each JSON message it posts (a
 * result, a move or an exit) goes, on the handler's thread, to the callback resultState holds.
 */
public final class GameBridgeInterface {
    public final Handler handler;
    public final MutableState resultState;

    public GameBridgeInterface(Handler handler, MutableState resultState) {
        this.handler = handler;
        this.resultState = resultState;
    }

    @JavascriptInterface
    public void postMessage(String json) {
        final JSONObject message;
        try {
            message = new JSONObject(json);
        } catch (Exception e) {
            Log.w("GameBridge", "Сообщение игры не разобрано: " + e.getMessage());
            return;
        }
        handler.post(() -> {
            Object callback = resultState.getValue();
            if (callback instanceof Function1) {
                ((Function1) callback).invoke(message);
            }
        });
    }
}
