package unnamed;

/**
 * An icon button's content in the palette's accent colour (kind 4: the clear button of
 * ChatStateHolder kind 9): the Clear icon, described "Очистить" (an invented label).
 */
public final class SchemeContent implements hp1 {
    private final sr3 colors;

    public SchemeContent(sr3 colors, int kind) {
        this.colors = colors;
    }

    @Override
    public Object u(Object composerArg, Object changedArg) {
        bn0 composer = (bn0) composerArg;
        if ((((Integer) changedArg) & 3) == 2 && composer.E()) {
            composer.S();
        } else {
            xx1.a(k22.F(), "Очистить", null, colors.C, composer, 48, 4);
        }
        return q45.a;
    }
}
