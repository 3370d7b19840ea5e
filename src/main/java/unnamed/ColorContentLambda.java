package unnamed;

/**
 * A button's label in the palette's accent colour (kind 6: the event log's copy button). The text
 * "Копировать" is invented: the callers only give the palette.
 */
public final class ColorContentLambda implements jp1 {
    private final sr3 colors;
    public final int kind;

    public ColorContentLambda(sr3 colors, int kind) {
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public Object r(Object scope, Object composerArg, Object changedArg) {
        bn0 composer = (bn0) composerArg;
        if ((((Integer) changedArg) & 17) == 16 && composer.E()) {
            composer.S();
        } else {
            mv4.b("Копировать", null, colors.C, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
        }
        return q45.a;
    }
}
