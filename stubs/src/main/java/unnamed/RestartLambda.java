package unnamed;

import java.util.List;

/**
 * Stands in for merged restart lambdas told apart by kind: each composes its group again with the
 * arguments it kept. Kind 1 renders inline text content (ItemListContent.renderItems).
 */
public final class RestartLambda extends TaskBase implements hp1 {
    private final Object first;
    private final int changed;
    private final int kind;
    private final Object second;

    public RestartLambda(Object first, int changed, int kind, Object second) {
        super(2);
        this.first = first;
        this.changed = changed;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public Object u(Object composer, Object flags) {
        ItemListContent.renderItems((RichText) first, (List) second, (Composer) composer, bn0.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
