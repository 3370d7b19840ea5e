package unnamed;

import org.json.JSONObject;

import io.socket.client.Ack;
import kotlin.jvm.functions.Function1;

/** A socket acknowledgement that hands the callback whether the server answered with status "ok" (kind 0: forget_device). */
public final class AckForwarder implements Ack {
    public final Function1 callback;
    public final int kind;

    public AckForwarder(Function1 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void call(Object... args) {
        Object reply = args.length > 0 ? args[0] : null;
        callback.invoke(reply instanceof JSONObject && "ok".equals(((JSONObject) reply).optString("status")));
    }
}
