/*
 * Holds two static UI helpers. One resolves a four-color control set, filling any slot equal to 16
 * from a defaults set that is built once and cached on the consumed scheme object. The other
 * composes a screen from a list and two callbacks: it keeps text, picked-image and busy state
 * across passes, plus an image-picking launcher. It hands all of these to a top-bar lambda and a
 * content lambda, so both read and write the same state.
 */
package unnamed;

import java.util.List;

/**
 * Holder of static helpers; it is abstract and declares no instance members. The tanks game's
 * tables are in BoardTables, the helpers the original build merged into it that nothing else calls
 * in MergedStaticHelpers, its launcher badge in LauncherBadge.
 */
public abstract class BadgeAndMathUtils {
    /** Resolves control colors; the value 16 marks an unspecified color that falls back to the defaults. */
    public static ControlColors resolveControlColors(long color, UiComposer composer) {
        long contentColor = ColorSchemeUtils.resolveContentColor(color, composer);
        long disabledContainer = ColorValue.unspecified;
        // The disabled content color is the resolved content color at 0.38 alpha.
        long disabledContent = ColorValue.copyWithAlpha(0.38F, contentColor);
        pi0 scheme = (pi0) composer.consume(qi0.a);
        ControlColors defaults = scheme.cachedControlColors;
        // The defaults are stored on the scheme object, so they are built on the first call and
        // reused on later calls with that scheme.
        if (defaults == null) {
            defaults = scheme.cachedControlColors = new ControlColors(qi0.d(scheme, 39),
                    ColorSchemeUtils.contentColorFor(scheme, qi0.d(scheme, 39)),
                    ColorSchemeUtils.compositeOver(ColorValue.copyWithAlpha(0.38F, qi0.d(scheme, 44)),
                            qi0.d(scheme, 39)),
                    ColorValue.copyWithAlpha(0.38F,
                            ColorSchemeUtils.contentColorFor(scheme, qi0.d(scheme, 39))));
        }
        // Each slot keeps its own value unless it equals 16; in that case the cached default for
        // that slot is used.
        long container = color != 16L ? color : defaults.containerColor;
        long content = contentColor == 16L ? defaults.contentColor : contentColor;
        long disabledContainerColor = disabledContainer == 16L ? defaults.disabledContainerColor : disabledContainer;
        long disabledContentColor = disabledContent != 16L ? disabledContent : defaults.disabledContentColor;
        return new ControlColors(container, content, disabledContainerColor, disabledContentColor);
    }

    public static final void ContactsScreen(List list, ComposeFunction3 onItem, Action onAction, UiComposer composer,
            int changed) {
        e91 policy = e91.D0;
        // Calling getClass() makes a null argument throw NullPointerException before any composing
        // starts.
        list.getClass();
        onItem.getClass();
        onAction.getClass();
        composer.startRestartGroup(-1762434788);
        // Each argument adds an "unchanged" bit (2, 16 or 128) when the composer sees it as
        // unchanged. If all three are unchanged, the OR is 146, and 146 & 0x93 stays 146, so the
        // body is skipped while the composer allows skipping.
        if (((changed | (composer.changedInstance(list) ? 4 : 2) | (composer.changedInstance(onItem) ? 32 : 16)
                | (composer.changedInstance(onAction) ? 256 : 128)) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            sr3 colors = (sr3) composer.consume(ae3.c);
            // Remembered values are read one after another with no key. Keeping this order on
            // every pass keeps each state in its own slot.
            Object remembered = composer.rememberedValue();
            Object empty = ComposerSentinel.empty;
            if (remembered == empty) {
                // The entered text starts empty, no image is picked yet, and busy starts false.
                remembered = StateFactory.create("", policy);
                composer.updateRememberedValue(remembered);
            }
            StateBox inputState = (StateBox) remembered;
            Object remembered1 = composer.rememberedValue();
            if (remembered1 == empty) {
                remembered1 = StateFactory.create(null, policy);
                composer.updateRememberedValue(remembered1);
            }
            StateBox pickedState = (StateBox) remembered1;
            Object remembered2 = composer.rememberedValue();
            if (remembered2 == empty) {
                remembered2 = StateFactory.create(Boolean.FALSE, policy);
                composer.updateRememberedValue(remembered2);
            }
            StateBox busyState = (StateBox) remembered2;
            Object remembered3 = composer.rememberedValue();
            if (remembered3 == empty) {
                remembered3 = new rf4();
                composer.updateRememberedValue(remembered3);
            }
            rf4 hostState = (rf4) remembered3;
            g4 contract = new g4(g4.GET_CONTENT);
            Object remembered4 = composer.rememberedValue();
            if (remembered4 == empty) {
                // The picked image becomes the group's avatar, kept as its uri text (the form reads it
                // as a String).
                remembered4 = (to1) uri -> {
                    pickedState.setValue(uri == null ? null : uri.toString());
                    return UnitValue.INSTANCE;
                };
                composer.updateRememberedValue(remembered4);
            }
            // The launcher pairs the content-picking contract with the callback above, which
            // stores the result in pickedState.
            fr2 launcher = u32.T(contract, (to1) remembered4, (bn0) composer, 48);
            sr3 colorsRef;
            bo2.e(null, ComposableLambdas.rememberLambda(545267424, new GroupCreateTopBar(onAction, colorsRef = colors,
                    onItem, hostState, busyState, inputState, pickedState), composer), null, null, null, 0,
                    ColorValue.transparent, 0L, null, ComposableLambdas.rememberLambda(1265937003, new ContactsContent(colorsRef,
                            launcher, list, pickedState, inputState, hostState), composer), composer, 806879280, 445);
        }
        // When a restart scope exists, it is given the same arguments, so a later restart
        // recomposes this screen with them.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ChatStateHolder(list, onItem, onAction, changed, 11);
        }
    }
}
