/*
 * Resumes a suspended ChatRepository.handleMafiaMessage call. It stores the resumed value in
 * result, sets the sign bit of labelState, and calls that method again with null for both
 * arguments and itself as the continuation.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonContinuation extends ContinuationBase {
    public int labelState;
    public final ChatRepository owner;
    public String jsonKey;
    public JSONObject jsonBody;
    public Object result;

    public JsonContinuation(ChatRepository owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.handleMafiaMessage(null, null, this);
    }
}
