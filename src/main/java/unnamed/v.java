package unnamed;

import java.util.Map;

/**
 * One-argument lambdas of a message bubble: kind 1 opens a dialog by putting the argument in its
 * state; kind 2 gives a user's name from the names map (keyed by normalised id), or the id.
 */
public final class v implements to1 {
    private final Object target;
    public final int kind;

    public v(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object f(Object arg) {
        if (kind == 1) {
            ((k13) target).setValue(arg);
            return q45.a;
        }
        String id = (String) arg;
        return PlayerFormatter.orDefault((String) ((Map) target).get(ChatIds.normalizeId(id)), id);
    }
}
