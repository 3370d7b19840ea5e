/*
 * A continuation passed to SocketManager.decryptEnvelope. Its owner is fixed at construction, and
 * invokeSuspend calls back into that method with this object.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public final class ResumableRequest extends ContinuationBase {
    public JSONObject json;
    public DecryptSource source;
    public Context context;
    public String firstText;
    public String secondText;
    public String thirdText;
    public String fourthText;
    public String fifthText;
    public DecryptSession session;
    public DecryptKeys keys;
    public String sixthText;
    public Exception error;
    public int label;
    public Object result;

    public final SocketManager owner;

    public ResumableRequest(SocketManager owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Sets the sign bit of label while keeping its lower bits, after the resumed value has
        // been stored in result.
        this.label |= Integer.MIN_VALUE;
        return owner.decryptEnvelope(null, this);
    }
}
