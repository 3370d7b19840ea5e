package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for merged library lambdas told apart by kind; kind 19 builds the key map of a
 * composer's pending groups (ItemPositionTracker): each joined key (the key with its object key,
 * if any) to its groups in order.
 */
public final class w92 extends TaskBase implements Action {
    private final Object owner;
    private final int kind;

    public w92(Object owner, int kind) {
        super(0);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Map<Object, List<gc2>> keyMap = new LinkedHashMap<>();
        for (Object item : ((ItemPositionTracker) owner).items) {
            gc2 info = (gc2) item;
            Object joinedKey = info.b != null ? Arrays.asList(info.a, info.b) : Integer.valueOf(info.a);
            keyMap.computeIfAbsent(joinedKey, k -> new ArrayList<>()).add(info);
        }
        return keyMap;
    }
}
