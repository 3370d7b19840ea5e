package unnamed;

import kotlin.Unit;

/** Composable content on the palette: kind 14 is the copy button's icon in the accent colour. */
public final class ThemedLambda implements hp1 {
    /** The copy icon, one solid sheet, built on first use. */
    private static sz1 copyIcon;

    public final sr3 colors;

    public ThemedLambda(sr3 colors, int kind) {
        this.colors = colors;
    }

    @Override
    public Object u(Object composerArg, Object changedArg) {
        bn0 composer = (bn0) composerArg;
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (copyIcon == null) {
            ImageBuilder builder = new ImageBuilder("Filled.ContentCopy", false);
            VectorPathBuilder path = new VectorPathBuilder(1, false);
            path.moveTo(8.0F, 4.0F);
            path.horizontalLineTo(20.0F);
            path.verticalLineTo(18.0F);
            path.horizontalLineTo(8.0F);
            path.close();
            ImageBuilder.addPathNodes(builder, path.nodes, 0, new ch4(ii0.b));
            copyIcon = builder.build();
        }
        xx1.a(copyIcon, "Копировать", null, colors.C, composer, 48, 4);
        return Unit.INSTANCE;
    }
}
