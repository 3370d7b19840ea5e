package unnamed;

import kotlin.Unit;

/** Placeholder slot of a text field in the theme's hint colour: kind 9 the chat name, 10 the site address. */
public final class ThemedSlot implements hp1 {
    public final sr3 colors;
    public final int kind;

    public ThemedSlot(sr3 colors, int kind) {
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public Object u(Object composerArg, Object changedArg) {
        bn0 composer = (bn0) composerArg;
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String hint = kind == 9 ? "Название чата" : "Адрес сайта";
            TextLabel.render(hint, null, colors.u, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
        }
        return Unit.INSTANCE;
    }
}
