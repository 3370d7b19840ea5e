package unnamed;

import java.util.Iterator;

import kotlin.coroutines.Continuation;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.alrotix.qky_bt.data.local.entity.Message;

/**
 * Continuation state for ChatRepository.askAssistant; its fields keep the locals that gather the
 * chat's recent messages across suspensions.
 */
public final class ParseMessageContinuation extends ContinuationBase {
    public String type;
    public String title;
    public String text;
    public JSONArray messages;
    public Iterator iterator;
    public Message message;
    public String body;
    public JSONObject jsonObject;
    public JSONObject payload;
    public String tag;
    public AuthorNameFormatter decoder;
    public String chatName;
    public JSONObject extras;
    public JSONArray jsonArray;
    public Object result;
    public int resultFlags;
    public final ChatRepository parent;

    public ParseMessageContinuation(ChatRepository chatRepository, Continuation continuation) {
        super(continuation);
        this.parent = chatRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of resultFlags so askAssistant treats the call as a resumption and
        // reads its state from this object instead of the null arguments.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.parent.askAssistant(null, null, null, this);
    }
}
