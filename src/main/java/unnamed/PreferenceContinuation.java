/*
 * Continuation for ChatRepository.pushPendingProfile. On resume it stores the result, sets the
 * sign bit of flags while keeping the other bits, and calls pushPendingProfile again with itself;
 * the remaining fields are not touched here.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PreferenceContinuation extends ContinuationBase {
    public SharedPreferences preferences;
    public String key;
    public String value;
    public boolean showSnackbar;
    public Object result;
    public int flags;
    public final ChatRepository owner;

    public PreferenceContinuation(ChatRepository chatRepository, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = chatRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return ChatRepository.pushPendingProfile(this.owner, this);
    }
}
