/*
 * Composable content lambda for a text field's decoration box. When recomposition cannot be
 * skipped, it builds a chain of modifiers from the stored field state and emits an outer box node
 * carrying them. Inside that box it places an inner box that lays out the text, and it adds cursor
 * and selection handles in one case only. Every input comes from the constructor and is only read,
 * so one instance renders the same way on each call.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.foundation.text.input.internal.TextFieldCoreModifier;
import androidx.compose.foundation.text.input.internal.TextFieldTextLayoutModifier;

public final class TextFieldDecorator extends TaskBase implements SuspendFunction {
    public final Defaults2 decoratorState;
    public final TextLayoutState textLayoutState;
    public final TextFieldState textFieldState;
    public final boolean isFocused;
    public final boolean isEnabledFlag;
    public final boolean isReadOnly;
    public final TextStyle textStyle;
    public final ToggleState2 hintState;
    public final DrawStep scrollState;
    public final boolean showCursor;
    public final ScrollPosition cursorBrush;
    public final OrientationMode keyboardOptions;
    public final boolean isSingleLine;

    public TextFieldDecorator(Defaults2 decoratorState, TextLayoutState textLayoutState, TextFieldState textFieldState,
            boolean isFocused, boolean isEnabledFlag, boolean isReadOnly, TextStyle textStyle, ToggleState2 hintState,
            DrawStep scrollState, boolean showCursor, ScrollPosition cursorBrush, OrientationMode keyboardOptions, boolean isSingleLine) {
        super(2);
        this.decoratorState = decoratorState;
        this.textLayoutState = textLayoutState;
        this.textFieldState = textFieldState;
        this.isFocused = isFocused;
        this.isEnabledFlag = isEnabledFlag;
        this.isReadOnly = isReadOnly;
        this.textStyle = textStyle;
        this.hintState = hintState;
        this.scrollState = scrollState;
        this.showCursor = showCursor;
        this.cursorBrush = cursorBrush;
        this.keyboardOptions = keyboardOptions;
        this.isSingleLine = isSingleLine;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips only when the low two bits of changed equal 2 and the composer reports that it may
        // skip; otherwise the whole body runs.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // MultiLineLimits passes Integer.MAX_VALUE to ModifierFactoryLambda, and any other
            // decorator state passes 1.
            int maxSize = this.decoratorState instanceof MultiLineLimits ? Integer.MAX_VALUE : 1;
            TextLayoutState layoutState = this.textLayoutState;
            // The Dp held by minHeightState is passed as the first padding value, with 0 for the
            // second.
            float horizontalPadding = ((DpUtils) layoutState.minHeightState.getValue()).value;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier2 padded = androidx.compose.foundation.layout.c.h(companion, horizontalPadding, 0.0F, 2);
            TextFieldState state = this.textFieldState;
            Modifier2 sized = ExceptionHandling.clipToBounds(StreamCloser.composed(StreamCloser.composed(padded, new ModifierFactoryLambda(1, maxSize, state)), new StyleLambda(state, 5)));
            boolean isEnabled = this.isEnabledFlag;
            boolean focused = this.isFocused;
            // The core modifier sees focus only when the field is also enabled, so a disabled
            // field never acts as focused there.
            boolean focusedAndEnabled = focused && isEnabled;
            ScrollPosition cursor = this.cursorBrush;
            OrientationMode keyboard = this.keyboardOptions;
            boolean readOnly = this.isReadOnly;
            TextLayoutState layoutState1 = this.textLayoutState;
            TextStyle style = this.textStyle;
            ToggleState2 hint = this.hintState;
            DrawStep scroll = this.scrollState;
            boolean showCursorFlag = this.showCursor;
            Modifier2 coreModified = sized.then(new TextFieldCoreModifier(focusedAndEnabled, readOnly, layoutState1, style, hint, scroll, showCursorFlag, cursor, keyboard));
            // The outer box aligns its content with the top-start bias (-1, -1).
            MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Registry.topStart, true);
            int currentCompositeKeyHash = composer.compoundKeyHash;
            LocalValueMap compositionLocals = composer.getLocalMap();
            Modifier2 materialized = StreamCloser.materialize(composer, coreModified);
            UiNodeFactory.companion.getClass();
            NodeConstructor applier = UiNodeSetters.constructor;
            // Starts the reusable layout node. During insertion a new node is made from the
            // constructor; otherwise the existing node is reused, and the setters below update it
            // in both cases.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, UiNodeSetters.setMeasurePolicy, measurePolicy);
            NodeUpdater.set(composer, UiNodeSetters.setLocalMap, compositionLocals);
            Constants setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash;
            // The compound key hash is written only on insertion or when the remembered value
            // differs, so an unchanged hash costs no update on recomposition.
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                StringBuilderFactory.updateCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
            }
            NodeUpdater.set(composer, UiNodeSetters.setModifier, materialized);
            Modifier2 relocated = androidx.compose.foundation.relocation.a.a(companion, layoutState.relocationRequester);
            TextStyle style1 = this.textStyle;
            boolean singleLine = this.isSingleLine;
            // The inner box combines the relocation requester with the text layout modifier for
            // the layout state, style, field state and single-line flag.
            BoxLayout.box(relocated.then(new TextFieldTextLayoutModifier(layoutState, style1, state, singleLine)), composer, 0);
            ToggleState2 hintState1;
            // Handles appear only when the cursor is shown, the field is focused and enabled, and
            // touch mode holds. hintState is read inside the condition so it is fetched only when
            // the earlier flags pass.
            if (showCursorFlag && focused && isEnabled && (Boolean) (hintState1 = this.hintState).touchModeState.getValue()) {
                // Group keys must stay fixed, and each must be paired with an end(false), since
                // the composer matches groups by key across recompositions. The empty group in the
                // else branch keeps that structure aligned when the handles disappear.
                composer.startReplaceGroup(-1325530694);
                ButtonKt.drawCursorHandle(hintState1, composer, 0);
                composer.startReplaceGroup(-1325351669);
                ButtonKt.drawSelectionHandles(hintState1, composer, 0);
                composer.end(false);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1325155904);
                composer.end(false);
            }
            // Closes the node begun by startReusableNode.
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}
