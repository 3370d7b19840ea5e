package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Composable content of a flow row, picked by kind. Kind 1 (the only one used, by ComposeLambda's
 * grouped lists): one text chip per entry of items, in list order.
 */
public final class ChipListLambda implements ComposeFunction3 {
    public final int kind;
    public final List items;

    public ChipListLambda(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object rowScope, Object composerArg, Object changedArg) {
        bn0 composer = (bn0) composerArg;
        if ((((Integer) changedArg).intValue() & 0x11) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        for (Object item : new ArrayList<Object>(items)) {
            TextLabel.render(String.valueOf(item), ModifierCompanion.INSTANCE, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 131066);
        }
        return Unit.INSTANCE;
    }
}
