package unnamed;

import kotlin.Unit;

/**
 * Lambdas over the custom-site list and its input state. Kind 10 adds the typed address: as the
 * add button's click and as the field's keyboard done-action.
 */
public final class PairLambda implements Action, DbTransaction {
    public final MessageList<String> sites;
    public final MutableState input;

    public PairLambda(int kind, MessageList<String> sites, MutableState input) {
        this.sites = sites;
        this.input = input;
    }

    @Override
    public Object invoke() {
        String site = ((String) input.getValue()).trim();
        if (!site.isEmpty() && !sites.contains(site)) {
            sites.add(site);
        }
        input.setValue("");
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object keyboardScope) {
        return invoke();
    }
}
