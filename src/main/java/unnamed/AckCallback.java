package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import io.socket.client.Ack;

/**
 * Socket acknowledgement handler whose reaction is chosen by {@link #kind}: 1 marks the shared
 * flag that the server answered (sync_pending), 2 hands the verify_confirm reply to the socket
 * manager, 0 (natasha_ask) and 3 (mafia_create) report a refusal or a missing reply to the user
 * through the repository's send log.
 */
public final class AckCallback implements Ack, to1 {
    public final Object target;
    public final int kind;

    public AckCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void call(Object... args) {
        Object reply = args.length > 0 ? args[0] : null;
        onResult(reply instanceof JSONObject ? (JSONObject) reply : null);
    }

    @Override
    public Object f(Object reply) {
        onResult(reply);
        return kotlin.Unit.INSTANCE;
    }

    public void onResult(Object result) {
        JSONObject reply = result instanceof JSONObject ? (JSONObject) result : null;
        switch (kind) {
            case 1:
                ((AtomicBoolean) target).set(true);
                return;
            case 2:
                ((SocketManager) target).onVerifyReply(reply);
                return;
            default: {
                String what = kind == 0 ? "Наташа" : "Мафия";
                if (reply == null) {
                    ((ChatRepository) target).logSend(what + ": сервер не ответил", true);
                } else if (!"ok".equals(reply.optString("status"))) {
                    ((ChatRepository) target).logSend(what + ": отказ сервера — " + reply.optString("message", reply.optString("code")), true);
                }
            }
        }
    }
}
