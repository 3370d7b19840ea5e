/*
 * Builds an appearance settings screen as one column of five sections: theme mode, accent colour,
 * chat style, comic drawing style and chat background. Each section is a header followed by a row
 * or column of selectable choices. ThemeSettingsScreen reads AppearanceSettings from a state
 * obtained through gs2.j on AppStores.settingsStore and compares one field per control with the
 * value that control stands for, which decides whether the control is drawn as selected. Click
 * actions are cached through the composer and rebuilt only when their key check reports a change.
 * SectionHeader, ThemeChoiceRow and ThemeOptionCard are the shared building blocks. Each method
 * ends by storing a restart object with its current arguments on the scope returned by
 * composer.v().
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Iterator;
import java.util.List;

/**
 * Holds only static members; styleOptions is the only shared state, and nothing in this class
 * modifies it.
 */
public abstract class ThemeSettingsKt {

    /**
     * Ordered pairs of ComicStyle and its Russian label (Manga, Superheroes, Clean line, Sketch,
     * Russian fairy tales, Our cinema). The comic row walks this list in order, reading X as the
     * style and Y as the label, so list order is display order and each entry added here adds one
     * choice.
     */
    public static final List styleOptions = dr2.J(new yd3[]{new yd3(ComicStyle.MANGA, "Манга"), new yd3(ComicStyle.HERO, "Супергерои"), new yd3(ComicStyle.CLAIR, "Чистая линия"), new yd3(ComicStyle.SKETCH, "Скетч"), new yd3(ComicStyle.FOLK, "Русские сказки"), new yd3(ComicStyle.CINEMA, "Наше кино")});

    /**
     * When changed is 0 and composer.E() is true, the whole body is replaced by composer.S();
     * otherwise every section is emitted. In both cases the restart registration at the end still
     * runs.
     */
    public static final void ThemeSettingsScreen(int changed, bn0 composer) {
        // These three alignment values are shared by every row, column and spacing object below,
        // so changing one affects all sections at once.
        fs rowAlignment = ls1.m0;
        es columnAlignment = ls1.p0;
        q spaceAlignment = q.o0;
        composer.Z(39135759);
        if (changed == 0 && composer.E()) {
            composer.S();
        } else {
            // The Context read from composition local b is the key for almost every cached action
            // below. Each cache check passes it to composer.h, and a true result rebuilds that
            // action.
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            // themeState holds AppearanceSettings; each field is read through getValue() at the
            // point where it is compared.
            vj4 themeState = gs2.j(AppStores.settingsStore, composer);
            g4 contract = new g4(1);
            boolean contextChanged = composer.h(context);
            Object onImagePicked = composer.N();
            aw emptyMarker = wm0.a;
            // Caching pattern used for every action in this file: build a new object when the key
            // check is true or when N() returns the empty marker wm0.a, then store it with h0.
            // Otherwise the object returned by N() is reused.
            if (contextChanged || onImagePicked == emptyMarker) {
                onImagePicked = new DispatchingFunction(context, 3);
                composer.h0(onImagePicked);
            }
            // u32.T pairs the g4(1) contract with the cached DispatchingFunction. Its result,
            // imagePicker, is what the custom-image card's LauncherAction wraps, and it is also
            // that action's cache key.
            fr2 imagePicker = u32.T(contract, (to1) onImagePicked, composer, 0);
            ly2 topPadding = ly2.X;
            oy2 fillWidth = androidx.compose.foundation.layout.c.d(topPadding, 1.0F);
            // Opens the outer column. Every row, column and box below uses the same block: read
            // the key P, the locals from m() and a modifier from u32.M, call b0, then call
            // l(constructor) if O is true or k0 otherwise, and store policy, locals and modifier
            // through bo2.I with the sm0 setters. Each block is balanced by a later q(true).
            dj0 columnPolicy = bj0.a(ku2.c_2, columnAlignment, composer, 0);
            int columnKey = composer.P;
            bg3 columnLocals = composer.m();
            oy2 columnModifier = u32.M(composer, fillWidth);
            tm0.g.getClass();
            sn0 constructor = sm0.b;
            composer.b0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            dj setPolicy = sm0.f;
            bo2.I(composer, setPolicy, columnPolicy);
            rm0 setLocals = sm0.e;
            bo2.I(composer, setLocals, columnLocals);
            q setKey = sm0.g;
            // The key goes through d10.v only when O is true or v32.m(N(), columnKey) is false;
            // the same condition guards every key write in this file.
            if (composer.O || !v32.m(composer.N(), columnKey)) {
                d10.v(columnKey, composer, columnKey, setKey);
            }
            rm0 setModifier = sm0.d;
            bo2.I(composer, setModifier, columnModifier);
            // Theme section with three choices: as in system, light and dark.
            SectionHeader("Тема", composer, 6);
            // Each row's arrangement is a bj with a gap of 8.0F, except the accent row, which uses
            // 10.0F.
            y24 themeRowPolicy = x24.b(new bj(8.0F, true, spaceAlignment), rowAlignment, composer, 6);
            int themeRowKey = composer.P;
            bg3 themeRowLocals = composer.m();
            oy2 themeRowModifier = u32.M(composer, topPadding);
            composer.b0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            bo2.I(composer, setPolicy, themeRowPolicy);
            bo2.I(composer, setLocals, themeRowLocals);
            if (composer.O || !v32.m(composer.N(), themeRowKey)) {
                d10.v(themeRowKey, composer, themeRowKey, setKey);
            }
            bo2.I(composer, setModifier, themeRowModifier);
            // Selection is a plain enum == comparison, so if themeMode held any value other than
            // SYSTEM, LIGHT or DARK, no row in this section would be marked.
            boolean systemSelected = ((AppearanceSettings) themeState.getValue()).themeMode == ThemeMode.SYSTEM;
            boolean systemChanged = composer.h(context);
            Object onSystem = composer.N();
            // Each ContextAction gets the context plus a distinct integer: 2, 3 and 4 here, 5 and
            // 6 for chat style, 0 and 1 for backgrounds. The integer is the only argument that
            // differs, so reusing a number would build identical actions for two choices.
            if (systemChanged || onSystem == emptyMarker) {
                onSystem = new ContextAction(context, 2);
                composer.h0(onSystem);
            }
            // The trailing 6 sets bits 1 and 2 of ThemeChoiceRow's mask. Because (6 & 6) != 0,
            // that method skips its own composer.f(label) check for these literal labels.
            ThemeChoiceRow("Как в системе", systemSelected, (ro1) onSystem, composer, 6);
            boolean lightSelected = ((AppearanceSettings) themeState.getValue()).themeMode == ThemeMode.LIGHT;
            boolean lightChanged = composer.h(context);
            Object onLight = composer.N();
            if (lightChanged || onLight == emptyMarker) {
                onLight = new ContextAction(context, 3);
                composer.h0(onLight);
            }
            ThemeChoiceRow("Светлая", lightSelected, (ro1) onLight, composer, 6);
            boolean darkSelected = ((AppearanceSettings) themeState.getValue()).themeMode == ThemeMode.DARK;
            boolean darkChanged = composer.h(context);
            Object onDark = composer.N();
            if (darkChanged || onDark == emptyMarker) {
                onDark = new ContextAction(context, 4);
                composer.h0(onDark);
            }
            ThemeChoiceRow("Тёмная", darkSelected, (ro1) onDark, composer, 6);
            // Closes the theme row. A zn2.c spacer built from c.f(topPadding, 20.0F) separates
            // each pair of sections; 8.0F is used before each of the two notes.
            composer.q(true);
            zn2.c(composer, androidx.compose.foundation.layout.c.f(topPadding, 20.0F));
            // Accent colour section, one swatch per entry of AccentPalette.colors.
            SectionHeader("Основной цвет", composer, 6);
            y24 colorRowPolicy = x24.b(new bj(10.0F, true, spaceAlignment), rowAlignment, composer, 6);
            int colorRowKey = composer.P;
            bg3 colorRowLocals = composer.m();
            oy2 colorRowModifier = u32.M(composer, topPadding);
            composer.b0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            bo2.I(composer, setPolicy, colorRowPolicy);
            bo2.I(composer, setLocals, colorRowLocals);
            if (composer.O || !v32.m(composer.N(), colorRowKey)) {
                d10.v(colorRowKey, composer, colorRowKey, setKey);
            }
            bo2.I(composer, setModifier, colorRowModifier);
            // This X call is balanced by the q(false) after the loop; each swatch inside opens its
            // own box.
            composer.X(-182780826);
            // One round swatch per accent colour; the current one gets a border and a check mark
            Iterator it = AccentPalette.colors.iterator();
            while (it.hasNext()) {
                long color = ((ii0) it.next()).value;
                // Exact long comparison: a stored accent that is not in AccentPalette.colors
                // leaves no swatch marked.
                boolean isSelected = color == ((AppearanceSettings) themeState.getValue()).accentColor;
                // The swatch chain is built in this order: c.l with 36.0F, g4.p with r24.a, a.b
                // with the swatch colour, then hs2.o with the border width. Unselected swatches
                // still go through hs2.o with width 0.0F, so every swatch builds the same chain.
                oy2 swatchSize = androidx.compose.foundation.layout.c.l(topPadding, 36.0F);
                q24 rectangleShape = r24.a;
                oy2 swatchBackground = androidx.compose.foundation.a.b(g4.p(swatchSize, rectangleShape), color, ku2.k);
                float borderWidth = isSelected ? 2.0F : 0.0F;
                // ii0.c is used both for the border, at 0.9F through ii0.c(0.9F, markColor), and
                // for the check icon.
                long markColor = ii0.c;
                oy2 swatchBorder = hs2.o(swatchBackground, borderWidth, ii0.c(0.9F, markColor), rectangleShape);
                // The action is keyed on both context and colour. Using | instead of || means
                // composer.e(color) is evaluated even when the context check is already true.
                boolean swatchChanged = composer.h(context) | composer.e(color);
                Object onColor = composer.N();
                if (swatchChanged || onColor == emptyMarker) {
                    // AccentColorAction captures the swatch's long colour value, so cached actions
                    // for different swatches differ only by colour.
                    onColor = new AccentColorAction(context, color);
                    composer.h0(onColor);
                }
                oy2 swatchModifier = androidx.compose.foundation.a.f(swatchBorder, false, null, (ro1) onColor, 7);
                // Box around each swatch with policy wu.e(ls1.h0, false), opened with the same
                // block as the outer column.
                ts2 rememberBoxMeasurePolicy = wu.e(ls1.h0, false);
                int boxKey = composer.P;
                bg3 boxLocals = composer.m();
                oy2 boxModifier = u32.M(composer, swatchModifier);
                tm0.g.getClass();
                sn0 boxConstructor = sm0.b;
                composer.b0();
                if (composer.O) {
                    composer.l(boxConstructor);
                } else {
                    composer.k0();
                }
                bo2.I(composer, sm0.f, rememberBoxMeasurePolicy);
                bo2.I(composer, sm0.e, boxLocals);
                q boxSetKey = sm0.g;
                if (composer.O || !v32.m(composer.N(), boxKey)) {
                    d10.v(boxKey, composer, boxKey, boxSetKey);
                }
                bo2.I(composer, sm0.d, boxModifier);
                // Only the selected swatch emits xx1.a with cr2.p(), the description "Выбрано"
                // (selected), size 20.0F and markColor. The unselected branch only calls X with a
                // different constant.
                if (isSelected) {
                    composer.X(-128255896);
                    xx1.a(cr2.p(), "Выбрано", androidx.compose.foundation.layout.c.l(topPadding, 20.0F), markColor, composer, 3504, 0);
                } else {
                    composer.X(-132622928);
                }
                // q(false) closes the X call from whichever branch ran; q(true) closes the swatch
                // box.
                composer.q(false);
                composer.q(true);
            }
            // Closes the X call made before the loop, then the accent row.
            composer.q(false);
            composer.q(true);
            zn2.c(composer, androidx.compose.foundation.layout.c.f(topPadding, 20.0F));
            // Chat style section with two choices: plain and comic.
            SectionHeader("Вид переписки", composer, 6);
            y24 styleRowPolicy = x24.b(new bj(8.0F, true, spaceAlignment), rowAlignment, composer, 6);
            int styleRowKey = composer.P;
            bg3 styleRowLocals = composer.m();
            oy2 styleRowModifier = u32.M(composer, topPadding);
            tm0.g.getClass();
            sn0 rowConstructor = sm0.b;
            composer.b0();
            if (composer.O) {
                composer.l(rowConstructor);
            } else {
                composer.k0();
            }
            dj rowSetPolicy = sm0.f;
            bo2.I(composer, rowSetPolicy, styleRowPolicy);
            rm0 rowSetLocals = sm0.e;
            bo2.I(composer, rowSetLocals, styleRowLocals);
            q rowSetKey = sm0.g;
            if (composer.O || !v32.m(composer.N(), styleRowKey)) {
                d10.v(styleRowKey, composer, styleRowKey, rowSetKey);
            }
            rm0 rowSetModifier = sm0.d;
            bo2.I(composer, rowSetModifier, styleRowModifier);
            boolean plainSelected = ((AppearanceSettings) themeState.getValue()).chatStyle == ChatStyle.PLAIN;
            boolean plainChanged = composer.h(context);
            Object onPlain = composer.N();
            if (plainChanged || onPlain == emptyMarker) {
                onPlain = new ContextAction(context, 5);
                composer.h0(onPlain);
            }
            ThemeChoiceRow("Обычный", plainSelected, (ro1) onPlain, composer, 6);
            ChatStyle style = ((AppearanceSettings) themeState.getValue()).chatStyle;
            // COMIC is kept in a local because the next section compares against it again for its
            // alpha.
            ChatStyle comic = ChatStyle.COMIC;
            boolean comicSelected = style == comic;
            boolean comicChanged = composer.h(context);
            Object onComic = composer.N();
            if (comicChanged || onComic == emptyMarker) {
                onComic = new ContextAction(context, 6);
                composer.h0(onComic);
            }
            ThemeChoiceRow("Комикс", comicSelected, (ro1) onComic, composer, 6);
            composer.q(true);
            zn2.c(composer, androidx.compose.foundation.layout.c.f(topPadding, 20.0F));
            // Comic drawing section, one choice per styleOptions entry.
            SectionHeader("Рисунок комикса", composer, 6);
            bj textStyle = new bj(8.0F, true, spaceAlignment);
            // The comic drawing styles are dimmed while the plain chat style is active
            oy2 modifier = cr2.i(ur2.C(topPadding, ur2.M(composer)), ((AppearanceSettings) themeState.getValue()).chatStyle == comic ? 1.0F : 0.45F);
            y24 comicRowPolicy = x24.b(textStyle, rowAlignment, composer, 6);
            int comicRowKey = composer.P;
            bg3 comicRowLocals = composer.m();
            oy2 comicRowModifier = u32.M(composer, modifier);
            composer.b0();
            if (composer.O) {
                composer.l(rowConstructor);
            } else {
                composer.k0();
            }
            bo2.I(composer, rowSetPolicy, comicRowPolicy);
            bo2.I(composer, rowSetLocals, comicRowLocals);
            if (composer.O || !v32.m(composer.N(), comicRowKey)) {
                d10.v(comicRowKey, composer, comicRowKey, rowSetKey);
            }
            bo2.I(composer, rowSetModifier, comicRowModifier);
            composer.X(1714197780);
            // Each action is keyed on the context and on the style's ordinal through composer.d.
            // Reordering the ComicStyle constants therefore changes these keys.
            for (yd3 option : (List<yd3>) styleOptions) {
                ComicStyle style2 = (ComicStyle) option.X;
                String label = (String) option.Y;
                boolean styleSelected = ((AppearanceSettings) themeState.getValue()).comicStyle == style2;
                boolean styleChanged = composer.h(context) | composer.d(style2.ordinal());
                Object onStyle = composer.N();
                if (styleChanged || onStyle == emptyMarker) {
                    // This ContextAction overload takes 0, the context and the style itself
                    // instead of an index.
                    onStyle = new ContextAction(0, context, style2);
                    composer.h0(onStyle);
                }
                // Passing 0 instead of 6 leaves ThemeChoiceRow's composer.f(label) check on for
                // these labels, which come from the list.
                ThemeChoiceRow(label, styleSelected, (ro1) onStyle, composer, 0);
            }
            composer.q(false);
            composer.q(true);
            zn2.c(composer, androidx.compose.foundation.layout.c.f(topPadding, 8.0F));
            ok4 colorSchemeLocal = qi0.a;
            // The note says that in comic mode the chat is laid out in panels: short replies sit
            // side by side, a long one fills a whole panel, and a pause becomes the caption "Three
            // hours later". The chat background is hidden because the comic page serves as the
            // background.
            mv4.b("В комиксе переписка разложена по кадрам: короткие реплики встают рядом, длинная занимает кадр целиком, а пауза в разговоре превращается в подпись «Прошло три часа». Фон переписки при этом не виден — страница комикса сама по себе фон.",
                    null, ((pi0) composer.k(colorSchemeLocal)).s, is2.j(12), null, null, null, 0L, null, null, is2.j(16), 0, false, 0, 0,
                    null, composer, 3072, 6, 130034);
            zn2.c(composer, androidx.compose.foundation.layout.c.f(topPadding, 20.0F));
            // Background section: a column with gap 8.0F holding three cards, for a living
            // gradient, a solid colour and a custom picture.
            SectionHeader("Фон переписки", composer, 6);
            dj0 backgroundPolicy = bj0.a(new bj(8.0F, true, spaceAlignment), columnAlignment, composer, 6);
            int backgroundKey = composer.P;
            bg3 backgroundLocals = composer.m();
            oy2 backgroundModifier = u32.M(composer, topPadding);
            tm0.g.getClass();
            sn0 columnConstructor = sm0.b;
            composer.b0();
            if (composer.O) {
                composer.l(columnConstructor);
            } else {
                composer.k0();
            }
            bo2.I(composer, sm0.f, backgroundPolicy);
            bo2.I(composer, sm0.e, backgroundLocals);
            q columnSetKey = sm0.g;
            if (composer.O || !v32.m(composer.N(), backgroundKey)) {
                d10.v(backgroundKey, composer, backgroundKey, columnSetKey);
            }
            bo2.I(composer, sm0.d, backgroundModifier);
            boolean auroraSelected = ((AppearanceSettings) themeState.getValue()).background == BackgroundStyle.AURORA;
            boolean auroraChanged = composer.h(context);
            Object onAurora = composer.N();
            if (auroraChanged || onAurora == emptyMarker) {
                onAurora = new ContextAction(context, 0);
                composer.h0(onAurora);
            }
            // 54 sets bits 4 and 5 of ThemeOptionCard's mask, so the card skips its
            // composer.f(subtitle) check for this fixed subtitle. The subtitle warns that constant
            // redrawing drains the battery.
            ThemeOptionCard("Живой градиент", "Красиво, но постоянная перерисовка расходует заряд", auroraSelected, (ro1) onAurora, composer, 54);
            boolean solidSelected = ((AppearanceSettings) themeState.getValue()).background == BackgroundStyle.SOLID;
            boolean solidChanged = composer.h(context);
            Object onSolid = composer.N();
            if (solidChanged || onSolid == emptyMarker) {
                onSolid = new ContextAction(context, 1);
                composer.h0(onSolid);
            }
            // The subtitle says this option is easier on the eyes and uses less battery.
            ThemeOptionCard("Однотонный", "Спокойнее для глаз и экономнее к батарее", solidSelected, (ro1) onSolid, composer, 54);
            // The subtitle depends only on backgroundImage being non-null, while selection depends
            // on background == IMAGE. A stored image with another background therefore shows
            // "Selected — tap to change" on an unmarked card.
            String subtitle = ((AppearanceSettings) themeState.getValue()).backgroundImage != null ? "Выбрана — нажмите, чтобы сменить" : "Выберите изображение из галереи";
            boolean selected = ((AppearanceSettings) themeState.getValue()).background == BackgroundStyle.IMAGE;
            // This action is keyed on imagePicker instead of the context, and it is the only
            // action in this screen not built from the context.
            boolean pickerChanged = composer.h(imagePicker);
            Object onPick = composer.N();
            if (pickerChanged || onPick == emptyMarker) {
                onPick = new LauncherAction(imagePicker, 0);
                composer.h0(onPick);
            }
            // Passes 6 rather than 54, leaving the subtitle check on because this subtitle is
            // computed.
            ThemeOptionCard("Своя картинка", subtitle, selected, (ro1) onPick, composer, 6);
            composer.q(true);
            zn2.c(composer, androidx.compose.foundation.layout.c.f(topPadding, 8.0F));
            // The note says a darkening layer goes over a custom picture because light wallpapers
            // make message text unreadable.
            mv4.b("Поверх своей картинки накладывается затемнение: без него светлые обои делают текст сообщений нечитаемым.",
                    null, ((pi0) composer.k(colorSchemeLocal)).s, is2.j(12), null, null, null, 0L, null, null, is2.j(16), 0, false, 0, 0,
                    null, composer, 3072, 6, 130034);
            // Closes the outer column opened at the top.
            composer.q(true);
        }
        // When composer.v() returns null, no restart is registered. Otherwise its d field gets a
        // ContactsUiLambda holding the original changed mask.
        du3 scope = composer.v();
        if (scope != null) {
            scope.d = new ContactsUiLambda(changed);
        }
    }

    /**
     * A full-width card with a title, a subtitle and a trailing check icon when selected; the
     * background colour also depends on selected.
     */
    public static final void ThemeOptionCard(String title, String subtitle, boolean selected, ro1 onClick, bn0 composer, int changed) {
        composer.Z(-2043691770);
        // Bit pairs per argument: subtitle 32/16, but only when bits 4 and 5 of changed are clear;
        // selected 256/128; onClick 2048/1024. Example with changed = 54 and every check false: 54
        // | 128 | 1024 = 1206.
        int dirty = ((changed & 0x30) == 0 ? changed | (composer.f(subtitle) ? 32 : 16) : changed) | (composer.g(selected) ? 256 : 128) | (composer.h(onClick) ? 2048 : 1024);
        // 0x493 keeps bits 0, 1, 4, 7 and 10, and 1170 requires bit 0 clear and the other four
        // set. Continuing the example, 1206 & 0x493 = 2 + 16 + 128 + 1024 = 1170, so composer.E()
        // is consulted. With changed = 6 the result is 6 | 16 | 128 | 1024, which masks to the
        // same 1170.
        if ((dirty & 0x493) == 1170 && composer.E()) {
            composer.S();
        } else {
            // The chain is applied in this order: c.d with 1.0F, g4.p with r24.a(12.0F), a.b with
            // the background, a.f with onClick, then a.j with 14.0F and 11.0F.
            oy2 clipped = g4.p(androidx.compose.foundation.layout.c.d(ly2.X, 1.0F), r24.a(12.0F));
            long background;
            // Selected cards use field c of the qi0.a scheme, others use field o of ae3.c. Each
            // branch closes its own X call with q(false).
            if (selected) {
                composer.X(-1187726634);
                background = ((pi0) composer.k(qi0.a)).c;
                composer.q(false);
            } else {
                composer.X(-1187724910);
                background = ((sr3) composer.k(ae3.c)).o;
                composer.q(false);
            }
            oy2 padded = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.f(androidx.compose.foundation.a.b(clipped,
                    background, ku2.k), false, null, onClick, 7), 14.0F, 11.0F);
            fs verticalAlignment = ls1.n0;
            y24 columnMeasurePolicy = x24.b(ku2.a_2, verticalAlignment, composer, 48);
            int rowKey = composer.P;
            bg3 rowLocals = composer.m();
            oy2 rowModifier = u32.M(composer, padded);
            tm0.g.getClass();
            sn0 constructor = sm0.b;
            composer.b0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            dj setPolicy = sm0.f;
            bo2.I(composer, setPolicy, columnMeasurePolicy);
            rm0 state = sm0.e;
            bo2.I(composer, state, rowLocals);
            q setKey = sm0.g;
            if (composer.O || !v32.m(composer.N(), rowKey)) {
                d10.v(rowKey, composer, rowKey, setKey);
            }
            rm0 modifier = sm0.d;
            bo2.I(composer, modifier, rowModifier);
            // The text column's modifier comes from z24.a(), and the icon follows it inside the
            // row.
            oy2 weighted = z24.a();
            dj0 textColumnPolicy = bj0.a(ku2.c_2, ls1.p0, composer, 0);
            int textColumnKey = composer.P;
            bg3 textColumnLocals = composer.m();
            oy2 textColumnModifier = u32.M(composer, weighted);
            composer.b0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            bo2.I(composer, setPolicy, textColumnPolicy);
            bo2.I(composer, state, textColumnLocals);
            if (composer.O || !v32.m(composer.N(), textColumnKey)) {
                d10.v(textColumnKey, composer, textColumnKey, setKey);
            }
            bo2.I(composer, modifier, textColumnModifier);
            ok4 colorSchemeLocal = qi0.a;
            // The title always uses size is2.j(14) and the constant flag 3078; no bits from dirty
            // are forwarded for it.
            mv4.b(title, null, ((pi0) composer.k(colorSchemeLocal)).q, is2.j(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 3078, 0, 131058);
            mv4.b(subtitle, null, ((pi0) composer.k(colorSchemeLocal)).s, is2.j(12), null, null, null, 0L, null, null, is2.j(15), 0, false, 0, 0,
                    null, composer, dirty >> 3 & 0xe | 0xc00, 6, 130034);
            composer.q(true);
            // Only a selected card emits xx1.a with cr2.p() in field a of the colour scheme; an
            // unselected card emits no icon.
            if (selected) {
                composer.X(1293510692);
                xx1.a(cr2.p(), null, null, ((pi0) composer.k(colorSchemeLocal)).a, composer, 48, 4);
            } else {
                composer.X(1283409528);
            }
            composer.q(false);
            // q(false) closes the icon branch's X call, and q(true) closes the row.
            composer.q(true);
        }
        du3 scope = composer.v();
        if (scope != null) {
            // OptionCardRestart keeps the original changed mask, not dirty.
            scope.d = new OptionCardRestart(title, subtitle, selected, onClick, changed);
        }
    }

    /**
     * A single text line using field q of qi0.a, size is2.j(14) and weight dn1.f0, with spacing of
     * 10.0F from a.m below it.
     */
    public static final void SectionHeader(String title, bn0 composer, int changed) {
        composer.Z(-310350604);
        // Callers pass 6, whose low two bits equal 2, so composer.E() can be consulted. A mask
        // with bit 0 set, as LabelRestart produces through changed | 1, never takes the S() path.
        if ((changed & 3) == 2 && composer.E()) {
            composer.S();
        } else {
            long color = ((pi0) composer.k(qi0.a)).q;
            long fontSize = is2.j(14);
            dn1 fontWeight = dn1.f0;
            mv4.b(title, androidx.compose.foundation.layout.a.m(ly2.X, 0.0F, 0.0F, 0.0F, 10.0F, 7), color, fontSize, null, fontWeight, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, composer, 199734, 0, 131024);
        }
        du3 scope = composer.v();
        if (scope != null) {
            scope.d = new LabelRestart(title, changed, 0);
        }
    }

    /**
     * A compact clickable chip showing label; selected changes both its background and text
     * colour.
     */
    public static final void ThemeChoiceRow(String label, boolean selected, ro1 onClick, bn0 composer, int changed) {
        composer.Z(1755079286);
        // Bit pairs per argument: label 4/2, but only when bits 1 and 2 of changed are clear;
        // selected 32/16; onClick 256/128. Example with changed = 0 and every check false: 2 | 16
        // | 128 = 146.
        int dirty = ((changed & 6) == 0 ? changed | (composer.f(label) ? 4 : 2) : changed) | (composer.g(selected) ? 32 : 16) | (composer.h(onClick) ? 256 : 128);
        // 0x93 keeps bits 0, 1, 4 and 7, and 146 requires bits 1, 4 and 7 set with bit 0 clear.
        // Any check returning true sets the other bit of its pair, so the body runs. With changed
        // = 6 and false checks, (6 | 16 | 128) & 0x93 = 146.
        if ((dirty & 0x93) == 146 && composer.E()) {
            composer.S();
        } else {
            // The chip chain is r24.a(10.0F) through g4.p, then background, click, and a.j with
            // 14.0F and 9.0F.
            q24 rectangleShape = r24.a(10.0F);
            oy2 clipped = g4.p(ly2.X, rectangleShape);
            long background;
            // Selected chips use fields a (background) and b (text) of qi0.a; others use fields o
            // and t of ae3.c.
            if (selected) {
                composer.X(-1290945475);
                background = ((pi0) composer.k(qi0.a)).a;
                composer.q(false);
            } else {
                composer.X(-1290944030);
                background = ((sr3) composer.k(ae3.c)).o;
                composer.q(false);
            }
            oy2 padded = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.f(androidx.compose.foundation.a.b(clipped,
                    background, ku2.k), false, null, onClick, 7), 14.0F, 9.0F);
            ts2 boxMeasurePolicy = wu.e(ls1.Z, false);
            int boxKey = composer.P;
            bg3 boxLocals = composer.m();
            oy2 boxModifier = u32.M(composer, padded);
            tm0.g.getClass();
            sn0 constructor = sm0.b;
            composer.b0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            bo2.I(composer, sm0.f, boxMeasurePolicy);
            bo2.I(composer, sm0.e, boxLocals);
            q setKey = sm0.g;
            if (composer.O || !v32.m(composer.N(), boxKey)) {
                d10.v(boxKey, composer, boxKey, setKey);
            }
            bo2.I(composer, sm0.d, boxModifier);
            long textColor;
            // Unlike the background branches above, both text-colour branches share the single
            // q(false) after the if.
            if (selected) {
                composer.X(-12314311);
                textColor = ((pi0) composer.k(qi0.a)).b;
            } else {
                composer.X(-12313315);
                textColor = ((sr3) composer.k(ae3.c)).t;
            }
            composer.q(false);
            mv4.b(label, null, textColor, is2.j(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    dirty & 0xe | 0xc00, 0, 131058);
            composer.q(true);
        }
        du3 scope = composer.v();
        if (scope != null) {
            scope.d = new ChoiceRowRestart(label, selected, onClick, changed);
        }
    }
}

/** Runs {@link ThemeSettingsKt#ThemeOptionCard} again when its scope is invalidated. */
final class OptionCardRestart implements hp1 {
    /**
     * The arguments from the last call, kept so u can repeat that call unchanged.
     */
    private final String title;
    private final String subtitle;
    private final boolean selected;
    private final ro1 onClick;
    private final int changed;

    OptionCardRestart(String title, String subtitle, boolean selected, ro1 onClick, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object u(Object composer, Object changedArg) {
        // ORs 1 into the stored mask before passing it through updateChangedFlags; the field
        // itself keeps the original value for later reruns. The changedArg parameter is not read.
        ThemeSettingsKt.ThemeOptionCard(title, subtitle, selected, onClick, (bn0) composer, bn0.updateChangedFlags(changed | 1));
        return q45.a;
    }
}

/** Runs {@link ThemeSettingsKt#SectionHeader} (kind 0) again when its scope is invalidated. */
final class LabelRestart implements hp1 {
    private final String title;
    private final int changed;
    private final int kind;

    LabelRestart(String title, int changed, int kind) {
        this.title = title;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object u(Object composer, Object changedArg) {
        // Only title and changed are passed on; kind is not used by this call.
        ThemeSettingsKt.SectionHeader(title, (bn0) composer, bn0.updateChangedFlags(changed | 1));
        return q45.a;
    }
}

/** Runs {@link ThemeSettingsKt#ThemeChoiceRow} again when its scope is invalidated. */
final class ChoiceRowRestart implements hp1 {
    /**
     * The arguments from ThemeChoiceRow's last call, including the onClick reference it received.
     */
    private final String label;
    private final boolean selected;
    private final ro1 onClick;
    private final int changed;

    ChoiceRowRestart(String label, boolean selected, ro1 onClick, int changed) {
        this.label = label;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object u(Object composer, Object changedArg) {
        // Same pattern as the other restarts: the stored mask with bit 0 set, passed through
        // updateChangedFlags, and q45.a as the result.
        ThemeSettingsKt.ThemeChoiceRow(label, selected, onClick, (bn0) composer, bn0.updateChangedFlags(changed | 1));
        return q45.a;
    }
}
