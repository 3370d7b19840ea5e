/*
 * Socket.IO acknowledgement that routes a server reply by kind. Most kinds take the first reply
 * argument, keep it only if it is a JSONObject, and pass it or null to the to1 callback in target.
 * Kinds 4 and 5 instead turn the reply's "status" field into a challenge string or a boolean and
 * log rejections. Kind 7 only logs whether a gateway registration for the id in target succeeded.
 */
package unnamed;

import android.util.Log;

import io.socket.client.Ack;

import kotlin.collections.ArraysKt;

import org.json.JSONObject;

public final class SocketAckHandler implements Ack {
    public final int kind;
    public final Object target;

    /**
     * target must match kind: a String for kind 7 and a to1 callback for every other kind, or the
     * cast in call fails.
     */
    public SocketAckHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void call(Object[] args) {
        int kind = this.kind;
        Object target = this.target;

        switch (kind) {
            // An empty args array, or a reply that is not a JSONObject such as a plain string,
            // reaches the callback as null.
            case 0: {
                to1 callback = (to1) target;
                Object reply = ArraysKt.getOrNull(args, 0);
                callback.f(reply instanceof JSONObject ? (JSONObject) reply : null);
                return;
            }
            case 1: {
                to1 callback = (to1) target;
                Object reply = ArraysKt.getOrNull(args, 0);
                callback.f(reply instanceof JSONObject ? (JSONObject) reply : null);
                return;
            }
            case 2: {
                to1 callback = (to1) target;
                Object reply = ArraysKt.getOrNull(args, 0);
                callback.f(reply instanceof JSONObject ? (JSONObject) reply : null);
                return;
            }
            case 3: {
                to1 callback = (to1) target;
                Object reply = ArraysKt.getOrNull(args, 0);
                callback.f(reply instanceof JSONObject ? (JSONObject) reply : null);
                return;
            }
            case 4: {
                to1 callback = (to1) target;
                Object reply = ArraysKt.getOrNull(args, 0);
                JSONObject json = reply instanceof JSONObject ? (JSONObject) reply : null;
                // Only a reply whose status matches "ok" through ObjectUtils.m yields the
                // challenge; a missing challenge key gives an empty string from optString rather
                // than null.
                if (ObjectUtils.m(json != null ? json.optString("status") : null, "ok")) {
                    callback.f(json.optString("challenge"));
                    return;
                }
                // A null reply logs "null" as the code, and the callback still receives null, so
                // the caller hears back in every case.
                Log.w("SocketManager", "mesh_link_init отклонён: " + (json != null ? json.optString("code") : null));
                callback.f(null);
                return;
            }
            case 5: {
                to1 callback = (to1) target;
                // Unlike the other kinds, the reply is read with firstOrNull instead of by index 0.
                Object reply = ArraysKt.firstOrNull(args);
                JSONObject json = reply instanceof JSONObject ? (JSONObject) reply : null;
                // accepted is false for a missing reply as well as for any status other than "ok".
                boolean accepted = ObjectUtils.m(json != null ? json.optString("status") : null, "ok");
                if (!accepted) {
                    AppLogger appLogger = AppLogger.INSTANCE;
                    String message;
                    // optString returns an empty string for a missing key, so the "нет ответа" (no
                    // reply) fallback is used only when json itself is null.
                    if (json == null || (message = json.optString("message")) == null) {
                        message = "нет ответа";
                    }
                    String warning = "Сервер не принял профиль: ".concat(message);
                    Log.w("Профиль", warning);
                    appLogger.log(LogLevel.WARN, "Профиль", warning);
                }
                // The boolean is delivered whether or not the warning was logged.
                callback.f(accepted);
                return;
            }
            case 6: {
                to1 callback = (to1) target;
                Object reply = ArraysKt.getOrNull(args, 0);
                callback.f(reply instanceof JSONObject ? (JSONObject) reply : null);
                return;
            }
            case 7: {
                // Kind 7 has no callback: target is the gateway id used in the log lines, and the
                // outcome shows only in the log.
                String gatewayId = (String) target;
                Object reply = ArraysKt.getOrNull(args, 0);
                JSONObject json = reply instanceof JSONObject ? (JSONObject) reply : null;
                if (ObjectUtils.m(json != null ? json.optString("status") : null, "ok")) {
                    Log.d("SocketManager", "Mesh-шлюз для " + gatewayId + " зарегистрирован");
                    return;
                }
                String code = null;
                if (json != null) {
                    // code stays null for a non-JSON reply, so the warning then ends in "null".
                    code = json.optString("code");
                }
                Log.w("SocketManager", "Mesh-шлюз отклонён: " + code);
                return;
            }
            case 8: {
                to1 callback = (to1) target;
                Object reply = ArraysKt.getOrNull(args, 0);
                callback.f(reply instanceof JSONObject ? (JSONObject) reply : null);
                return;
            }
            case 9: {
                to1 callback = (to1) target;
                Object reply = ArraysKt.getOrNull(args, 0);
                callback.f(reply instanceof JSONObject ? (JSONObject) reply : null);
                return;
            }
            case 10: {
                to1 callback = (to1) target;
                Object reply = ArraysKt.getOrNull(args, 0);
                callback.f(reply instanceof JSONObject ? (JSONObject) reply : null);
                return;
            }
            case 11: {
                to1 callback = (to1) target;
                Object reply = ArraysKt.getOrNull(args, 0);
                callback.f(reply instanceof JSONObject ? (JSONObject) reply : null);
                return;
            }
            case 12: {
                to1 callback = (to1) target;
                Object reply = ArraysKt.getOrNull(args, 0);
                callback.f(reply instanceof JSONObject ? (JSONObject) reply : null);
                return;
            }
            // Any kind not listed treats target as a one-argument callback too.
            default: {
                // Kinds 0 to 3, 6, 8 to 12 and any other value all run this same pass-through
                // code.
                to1 callback = (to1) target;
                Object reply = ArraysKt.getOrNull(args, 0);
                callback.f(reply instanceof JSONObject ? (JSONObject) reply : null);
                return;
            }
        }
    }
}
