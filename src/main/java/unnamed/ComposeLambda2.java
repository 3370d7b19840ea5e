package unnamed;

import android.webkit.WebView;

import java.util.List;
import kotlin.coroutines.CoroutineContext;

public final class ComposeLambda2 implements BinaryFunction {
    public final int switchId;

    /**
     * switchId picks the body of invoke: 0 to 21 emit UI, 22 to 25 fold contexts, the rest check
     * arguments.
     */
    public ComposeLambda2(int i) {
        this.switchId = i;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // In the composable cases, the group is skipped when the change flags equal 2 and skipping is allowed.
        switch (this.switchId) {
            // In cases 0 to 21, first is the composer and second the change flags, of which only
            // the low two bits are tested.
            case 0:
                ComposerState composer = (ComposerState) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer.canSkip()) {
                    composer.skipToEnd();
                    break;
                } else {
                    // The tint is read from the current palette on each run, so a palette change
                    // recolors the icon.
                    IconGlyph.render(ExceptionHandling.backIcon(), "Back", null, ((ColorPalette) composer.current(ContentKeys.colorPalette)).contentColor, composer, 48, 4);
                    break;
                }
            case 1:
                ComposerState composer2 = (ComposerState) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer2.canSkip()) {
                    composer2.skipToEnd();
                    break;
                } else {
                    // 131070 is the mask for calls that pass only the text and composer; every
                    // other argument keeps its default.
                    TextLabel.render("Забыть устройство?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131070);
                    break;
                }
            case 2:
                ComposerState composer3 = (ComposerState) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer3.canSkip()) {
                    composer3.skipToEnd();
                    break;
                } else {
                    // Long body text passes 0 instead of 6 as the first flag value, unlike the
                    // short titles.
                    TextLabel.render("Собеседники перестанут шифровать сообщения для него. Переписка, уже полученная на том устройстве, останется там: стереть её отсюда невозможно.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                    break;
                }
            case 3:
                ComposerState composer4 = (ComposerState) first;
                // Same test as case 0 written the other way round: render unless the flags are 2
                // and skipping is allowed.
                if ((((Integer) second).intValue() & 3) != 2 || !composer4.canSkip()) {
                    // 131066 is 131070 minus 4; the cleared bit goes with the palette color passed
                    // in place of 0L.
                    TextLabel.render("Создать группу", null, ((ColorPalette) composer4.current(ContentKeys.colorPalette)).contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 131066);
                    break;
                } else {
                    composer4.skipToEnd();
                    break;
                }
            case 4:
                ComposerState composer5 = (ComposerState) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer5.canSkip()) {
                    composer5.skipToEnd();
                    break;
                } else {
                    IconGlyph.render(ExceptionHandling.backIcon(), "Назад", null, ((ColorPalette) composer5.current(ContentKeys.colorPalette)).contentColor, composer5, 48, 4);
                    break;
                }
            case 5:
                ComposerState composer6 = (ComposerState) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer6.canSkip()) {
                    composer6.skipToEnd();
                    break;
                } else {
                    TextLabel.render("Название группы", null, ((ColorPalette) composer6.current(ContentKeys.colorPalette)).accentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 131066);
                    break;
                }
            case 6:
                ComposerState composer7 = (ComposerState) first;
                if ((((Integer) second).intValue() & 3) != 2 || !composer7.canSkip()) {
                    TextLabel.render("Информация", null, ((ColorPalette) composer7.current(ContentKeys.colorPalette)).contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 131066);
                    break;
                } else {
                    composer7.skipToEnd();
                    break;
                }
            case 7:
                ComposerState composer8 = (ComposerState) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer8.canSkip()) {
                    composer8.skipToEnd();
                    break;
                } else {
                    IconGlyph.render(ExceptionHandling.backIcon(), "Назад", null, ((ColorPalette) composer8.current(ContentKeys.colorPalette)).contentColor, composer8, 48, 4);
                    break;
                }
            case 8:
                ComposerState composer9 = (ComposerState) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer9.canSkip()) {
                    composer9.skipToEnd();
                    break;
                } else {
                    // The edit icon is built once and then reused from the cache.
                    VectorIcon editIcon = EditIconCache.editIcon;
                    // The first render builds and stores the icon; later renders reuse it without
                    // rebuilding the path.
                    if (editIcon == null) {
                        VectorIconBuilder builder = new VectorIconBuilder("Filled.Edit", false);
                        int fillType = PathDefaults.fillType;
                        SolidFill fill = new SolidFill(ColorConstants.iconFill);
                        IconPathBuilder path = new IconPathBuilder(1, false);
                        // Two subpaths, each closed before the next moveTo: the pencil body, then
                        // the cap at the upper right.
                        path.moveTo(3.0F, 17.25F);
                        path.verticalLineTo(21.0F);
                        path.horizontalLineBy(3.75F);
                        path.lineTo(17.81F, 9.94F);
                        path.lineBy(-3.75F, -3.75F);
                        path.lineTo(3.0F, 17.25F);
                        path.close();
                        path.moveTo(20.71F, 7.04F);
                        path.curveBy(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                        path.lineBy(-2.34F, -2.34F);
                        path.curveBy(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                        path.lineBy(-1.83F, 1.83F);
                        path.lineBy(3.75F, 3.75F);
                        path.lineBy(1.83F, -1.83F);
                        path.close();
                        VectorIconBuilder.addPath(builder, path.nodes, 0, fill);
                        editIcon = builder.build();
                        EditIconCache.editIcon = editIcon;
                    }
                    long accent = ((ColorPalette) composer9.current(ContentKeys.colorPalette)).accentColor;
                    // The icon is drawn at a fixed size of 18 with the accent color.
                    IconGlyph.render(editIcon, null, androidx.compose.foundation.layout.c.l(BaseModifier.INSTANCE, 18.0F), accent, composer9, 432, 0);
                    break;
                }
            case 9:
                ComposerState composer10 = (ComposerState) first;
                if ((((Integer) second).intValue() & 3) != 2 || !composer10.canSkip()) {
                    TextLabel.render("Номер телефона", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 131070);
                    break;
                } else {
                    composer10.skipToEnd();
                    break;
                }
            case 10:
                ComposerState composer11 = (ComposerState) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer11.canSkip()) {
                    composer11.skipToEnd();
                    break;
                } else {
                    TextLabel.render("Ключ QKY-...", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 131070);
                    break;
                }
            case 11:
                ComposerState composer12 = (ComposerState) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer12.canSkip()) {
                    composer12.skipToEnd();
                    break;
                } else {
                    TextLabel.render("Вернуть номер?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 131070);
                    break;
                }
            case 12:
                ComposerState composer13 = (ComposerState) first;
                if ((((Integer) second).intValue() & 3) != 2 || !composer13.canSkip()) {
                    TextLabel.render("Если этот номер ваш, подтвердите его кодом из СМС. Учётная запись, занимающая номер сейчас, будет удалена, а её переписку вернуть будет нельзя.\n\nДля записей с уже подтверждённым номером так сделать нельзя — там нужен только ключ.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer13, 0, 0, 131070);
                    break;
                } else {
                    composer13.skipToEnd();
                    break;
                }
            case 13:
                ComposerState composer14 = (ComposerState) first;
                if ((((Integer) second).intValue() & 3) != 2 || !composer14.canSkip()) {
                    TextLabel.render("+7 (900) 123-45-67", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 131070);
                    break;
                } else {
                    composer14.skipToEnd();
                    break;
                }
            case 14:
                ComposerState composer15 = (ComposerState) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer15.canSkip()) {
                    composer15.skipToEnd();
                    break;
                } else {
                    TextLabel.render("Номер телефона", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 131070);
                    break;
                }
            case 15:
                ComposerState composer16 = (ComposerState) first;
                if ((((Integer) second).intValue() & 3) != 2 || !composer16.canSkip()) {
                    TextLabel.render("+7 (900) 123-45-67", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 131070);
                    break;
                } else {
                    composer16.skipToEnd();
                    break;
                }
            case 16:
                ComposerState composer17 = (ComposerState) first;
                if ((((Integer) second).intValue() & 3) != 2 || !composer17.canSkip()) {
                    // This tint is a fixed constant, so unlike the back icons it ignores the
                    // palette.
                    IconGlyph.render(ChatMediaUtilsKt.closeIcon(), "Закрыть", null, ColorConstants.closeTint, composer17, 3120, 4);
                    break;
                } else {
                    composer17.skipToEnd();
                    break;
                }
            case 17:
                ComposerState composer18 = (ComposerState) first;
                if ((((Integer) second).intValue() & 3) != 2 || !composer18.canSkip()) {
                    TextLabel.render("Вопрос", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 131070);
                    break;
                } else {
                    composer18.skipToEnd();
                    break;
                }
            case 18:
                ComposerState composer19 = (ComposerState) first;
                if ((((Integer) second).intValue() & 3) != 2 || !composer19.canSkip()) {
                    TextLabel.render("Вариант", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 131070);
                    break;
                } else {
                    composer19.skipToEnd();
                    break;
                }
            case 19:
                ComposerState composer20 = (ComposerState) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer20.canSkip()) {
                    composer20.skipToEnd();
                    break;
                } else {
                    // Title style with a strong weight; other fields are left as they are in the
                    // copy.
                    TextAppearance style = TextAppearance.copy(((TypeScale) composer20.current(TypeScaleKeys.typeScale)).titleStyle, 0L, 0L, FontWeights.strong, null, ComposeViewUtils.packInt(1), null, 0L, null, 16777083);
                    // 65530 is 131066 minus 65536; that bit changes here because a style is
                    // passed.
                    TextLabel.render("Профиль", null, ((ColorPalette) composer20.current(ContentKeys.colorPalette)).contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer20, 6, 0, 65530);
                    break;
                }
            case 20:
                ComposerState composer21 = (ComposerState) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer21.canSkip()) {
                    composer21.skipToEnd();
                    break;
                } else {
                    IconGlyph.render(ExceptionHandling.backIcon(), "Назад", null, ((ColorPalette) composer21.current(ContentKeys.colorPalette)).contentColor, composer21, 48, 4);
                    break;
                }
            case 21:
                ComposerState composer22 = (ComposerState) first;
                if ((((Integer) second).intValue() & 3) != 2 || !composer22.canSkip()) {
                    TextLabel.render("Ваше имя", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 131070);
                    break;
                } else {
                    composer22.skipToEnd();
                    break;
                }
            case 22:
                // Adds element to acc, dropping any entry with the same key and keeping the
                // interceptor as the outermost entry.
                CoroutineContext acc = (CoroutineContext) first;
                ContextElement element = (ContextElement) second;
                CoroutineContext objectRef = element;
                // getClass throws NullPointerException on a null argument.
                acc.getClass();
                objectRef.getClass();
                CoroutineContext combinedContext = acc.minusKey(element.getKey());
                EmptyContext coroutineContext = EmptyContext.INSTANCE;
                // If removing the key leaves the empty context, the element alone is the result.
                if (combinedContext != coroutineContext) {
                    InterceptorKey key = InterceptorKey.INSTANCE;
                    ContextInterceptor contextElement = (ContextInterceptor) combinedContext.get(key);
                    if (contextElement == null) {
                        // No interceptor: the element is simply wrapped around the remaining
                        // context.
                        objectRef = new JoinedContext(element, combinedContext);
                    } else {
                        CoroutineContext coroutineContext2 = combinedContext.minusKey(key);
                        // Only the interceptor was left, so the result pairs it with the element.
                        if (coroutineContext2 == coroutineContext) {
                            return new JoinedContext(contextElement, objectRef);
                        }
                        objectRef = new JoinedContext(contextElement, new JoinedContext(element, coroutineContext2));
                    }
                }
                return objectRef;
            case 23:
                // Cases 23 and 24 delegate to plus, which does its own merge.
                return ((CoroutineContext) first).plus((ContextElement) second);
            case 24:
                return ((CoroutineContext) first).plus((ContextElement) second);
            case 25:
                // Returns first unchanged; second is only cast, so a wrong type throws
                // ClassCastException.
                Boolean bool = (Boolean) first;
                bool.booleanValue();
                ContextElement ignored = (ContextElement) second;
                return bool;
            case 26:
                return Checks.areEqual(first, second);
            case 27:
                WebView view = (WebView) first;
                String url = (String) second;
                // Only checks that the view is non-null; the URL is returned unchanged.
                view.getClass();
                return url;
            case 28:
                String instanceId = (String) first;
                List backStack = (List) second;
                // Case 28 and the default only null-check both arguments and return UnitResult.
                instanceId.getClass();
                backStack.getClass();
                break;
            default:
                List instanceBackStack = (List) first;
                List instanceBackStack2 = (List) second;
                instanceBackStack.getClass();
                instanceBackStack2.getClass();
                break;
        }
        // Every case that breaks instead of returning ends here with UnitResult.
        return UnitResult.INSTANCE;
    }
}
