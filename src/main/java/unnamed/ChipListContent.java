/*
 * Shows the custom-site list as chips inside a row scope. Each site string becomes a tinted
 * clickable text whose click lambda removes that same string from the shared list.
 */
package unnamed;

import kotlin.Unit;

/** Chip row content of the custom-site section: one chip per site; clicking a chip removes the site. */
public final class ChipListContent implements ComposeFunction3 {
    public final MessageList<String> sites;
    public final long tint;
    public final sr3 colors;

    public ChipListContent(MessageList<String> sites, long tint, sr3 colors) {
        this.sites = sites;
        this.tint = tint;
        this.colors = colors;
    }

    @Override
    public Object invoke(Object rowScope, Object composerArg, Object changedArg) {
        bn0 composer = (bn0) composerArg;
        // When the changed flags show no argument changed and the composer may skip, the whole
        // chip row is skipped.
        if ((((Integer) changedArg).intValue() & 0x11) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Walks a copy of the list, so the list that the remove lambdas edit is never the one
        // being iterated.
        for (String site : new java.util.ArrayList<>(sites)) {
            ro1 remove = () -> {
                sites.remove(site);
                return Unit.INSTANCE;
            };
            oy2 chip = androidx.compose.foundation.a.f(
                    androidx.compose.foundation.a.b(ModifierCompanion.INSTANCE, tint, r24.a), true, null, remove, 6);
            // The label is the site with a cross sign after it.
            TextLabel.render(site + " \u2715", chip, colors.v, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
        }
        return Unit.INSTANCE;
    }
}
