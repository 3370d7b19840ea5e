/*
 * Runs one of three lambda bodies and reads its captured values back from the arg fields and
 * messageState through casts. Case 0 acts on a submitted text with an optional file path and id:
 * it applies an edit or sends a new message, then clears the input, the focus and the keyboard.
 * Case 1 and the default case emit UI through the composer. They open and close groups and layout
 * nodes in strict nesting, and they cache the objects they build in the composer's remembered
 * slots or in static icon fields.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.content.Context;

import java.util.List;
import java.util.Set;

import ru.alrotix.qky_bt.data.local.entity.Message;

/**
 * Holds the captured values for three different lambda bodies. caseIndex picks the body: 0 handles
 * sending or editing a message, 1 draws the message list, and any other value draws the
 * security card: the recovery key and the linked devices. The argN fields mean different things in each case, so a value must be passed
 * in the slot its case reads.
 */
public final class MessagesScreenContent implements AttachmentSender {
    /**
     * Set to 0 by the seven-argument constructor and to the caller's value by the other one; any
     * value other than 0 or 1 selects the default body.
     */
    public final int caseIndex;

    public final Object arg0;

    public final Object arg1;

    public final Object arg2;

    public final Object arg3;

    /**
     * Its meaning depends on the case: in case 0 it holds the Message being edited or null, case 1
     * passes it to the list rows, and the default case reads it as a Boolean that says whether the
     * key is revealed.
     */
    public final ChatScopeRef messageState;

    public final Object arg4;

    public final Object arg5;

    /**
     * Builds the case 0 handler. The parameter order maps each value to the slot that case 0 casts
     * it back from: editState goes to messageState, replyState to arg4 and inputState to arg5.
     */
    public MessagesScreenContent(Function2 function2, SuspendUpdater suspendUpdater, FocusHandle focusHandle, KeyboardController keyboardController, ChatScopeRef editState, ChatScopeRef replyState, ChatScopeRef inputState) {
        this.caseIndex = 0;

        this.arg0 = function2;

        this.arg1 = suspendUpdater;

        this.arg2 = focusHandle;

        this.arg3 = keyboardController;

        this.messageState = editState;

        this.arg4 = replyState;

        this.arg5 = inputState;
    }

    /**
     * Used for case 1 and the default case. arg3 is typed String because both bodies read a String
     * there, and i becomes caseIndex without any check.
     */
    public MessagesScreenContent(Object obj, Object obj2, Object obj3, String str, Object obj4, Object obj5, ChatScopeRef state, int i) {
        this.caseIndex = i;

        this.arg0 = obj;

        this.arg1 = obj2;

        this.arg2 = obj3;

        this.arg3 = str;

        this.arg4 = obj4;

        this.arg5 = obj5;

        this.messageState = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A remembered slot that still equals empty has nothing stored yet, and the code below
        // then builds and stores a fresh object.
        aw empty = wm0.a;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        ChatScopeRef state = this.messageState;
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0: {
                Function2 function2 = (Function2) this.arg0;
                SuspendUpdater suspendUpdater = (SuspendUpdater) this.arg1;
                FocusHandle focusHandle = (FocusHandle) this.arg2;
                KeyboardController keyboardController = (KeyboardController) this.arg3;
                ChatScopeRef replyState = (ChatScopeRef) this.arg4;
                ChatScopeRef inputState = (ChatScopeRef) this.arg5;
                String str = (String) obj;
                String filePath = (String) obj2;
                String fileId = (String) obj3;
                // Blank text ends the action with no change, so the edit and reply states, the
                // input, the focus and the keyboard stay as they were.
                if (!StringUtils.isBlank(str)) {
                    // A non-null message means an edit is in progress: the callback gets its uuid
                    // and the new text, and filePath and fileId go unused on this path.
                    Message message = (Message) state.getValue();
                    if (message != null) {
                        function2.invoke(message.getUuid(), str);
                        // Clearing the edit state ends edit mode, so the next submit sends a new
                        // message instead of editing again.
                        state.setValue(null);
                    } else {
                        Message message2 = (Message) replyState.getValue();
                        // A new message carries the sender id of the message being replied to, or
                        // null when there is none; clearing the reply state afterwards makes the
                        // reply apply to one send only.
                        suspendUpdater.send(str, filePath, fileId, message2 != null ? message2.getSenderId() : null);
                        replyState.setValue(null);
                    }
                    // Runs after both edit and send: the input becomes an empty string, focus is
                    // cleared, and the keyboard is hidden only when a controller exists.
                    inputState.setValue("");
                    FocusHandle.clearFocus(focusHandle);
                    if (keyboardController != null) {
                        ((KeyboardControllerImpl) keyboardController).hide();
                    }
                }
                return unit;
            }

            case 1: {
                List list = (List) this.arg0;
                sr3 colors = (sr3) this.arg1;
                Set set = (Set) this.arg2;
                String text = (String) this.arg3;
                DbTransaction onClick = (DbTransaction) this.arg4;
                DbTransaction onLongClick = (DbTransaction) this.arg5;
                ContentPadding padding = (ContentPadding) obj;
                bn0 composer = (bn0) obj2;
                int intValue = (Integer) obj3;
                // When bits 2 and 4 (mask 6) are both clear, the composer is asked whether padding
                // changed and 4 (changed) or 2 (unchanged) is ORed in. The body is skipped only
                // when the result masked with 19 is exactly 18 and the composer is skipping. For
                // example, 16 with unchanged padding gives 18 and can skip, while changed padding
                // gives 20, which masks to 16 and recomposes.
                if ((((intValue & 6) == 0 ? intValue | (composer.changed(padding) ? 4 : 2) : intValue) & 19) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else if (list.isEmpty()) {
                    composer.startGroup(-41609324);
                    Modifier modifier = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.c.c, padding);
                    MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.CENTER, false);
                    // Node pattern repeated for every layout below: read the key hash and locals,
                    // materialise the modifier, then startNode and either createNode while
                    // inserting or useNode to reuse the existing node, and only then set the
                    // measure policy, locals, key hash and modifier.
                    int keyHash = composer.compositeKeyHash;
                    LocalValues locals = composer.currentLocals();
                    Modifier materialized = StreamCloser.materialize(composer, modifier);
                    NodeConstructor constructor = UiNodeOps.CONSTRUCTOR;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    MeasurePolicySetter setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY;
                    Updater.set(composer, setMeasurePolicy, boxPolicy);
                    ListItemDefaults setLocals = UiNodeOps.SET_LOCALS;
                    Updater.set(composer, setLocals, locals);
                    KeyHashSetter setKeyHash = UiNodeOps.SET_KEY_HASH;
                    // The key hash is applied only on insertion or when the remembered value
                    // differs from it, so an unchanged node skips this update.
                    if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                        ChatStringFormatter.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    ListItemDefaults setModifier = UiNodeOps.SET_MODIFIER;
                    Updater.set(composer, setModifier, materialized);
                    HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
                    // Inner column that centres the icon and text horizontally inside the padded
                    // box.
                    ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.COLUMN_DEFAULT, centerHorizontally, composer, 48);
                    int columnKeyHash = composer.compositeKeyHash;
                    LocalValues columnLocals = composer.currentLocals();
                    Modifier columnMaterialized = StreamCloser.materialize(composer, emptyModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, setMeasurePolicy, columnPolicy);
                    Updater.set(composer, setLocals, columnLocals);
                    if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), columnKeyHash)) {
                        ChatStringFormatter.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    Updater.set(composer, setModifier, columnMaterialized);
                    // The refresh icon is built from fixed path commands on first use and stored
                    // in AppUtils.sharedTheme; later compositions find it non-null and reuse it.
                    sz1 refreshIcon = AppUtils.sharedTheme;
                    if (refreshIcon == null) {
                        ImageBuilder builder = new ImageBuilder("Filled.Refresh", false);
                        int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                        ch4 brush = new ch4(ii0.b);
                        VectorPathBuilder path = new VectorPathBuilder(1, false);
                        path.moveTo(17.65F, 6.35F);
                        path.curveTo(16.2F, 4.9F, 14.21F, 4.0F, 12.0F, 4.0F);
                        path.curveToRelative(-4.42F, 0.0F, -7.99F, 3.58F, -7.99F, 8.0F);
                        path.reflectiveCurveToRelative(3.57F, 8.0F, 7.99F, 8.0F);
                        path.curveToRelative(3.73F, 0.0F, 6.84F, -2.55F, 7.73F, -6.0F);
                        path.horizontalLineToRelative(-2.08F);
                        path.curveToRelative(-0.82F, 2.33F, -3.04F, 4.0F, -5.65F, 4.0F);
                        path.curveToRelative(-3.31F, 0.0F, -6.0F, -2.69F, -6.0F, -6.0F);
                        path.reflectiveCurveToRelative(2.69F, -6.0F, 6.0F, -6.0F);
                        path.curveToRelative(1.66F, 0.0F, 3.14F, 0.69F, 4.22F, 1.78F);
                        path.lineTo(13.0F, 11.0F);
                        path.horizontalLineToRelative(7.0F);
                        path.verticalLineTo(4.0F);
                        path.lineToRelative(-2.35F, 2.35F);
                        path.close();
                        ImageBuilder.addPathNodes(builder, path.nodes, 0, brush);
                        refreshIcon = builder.build();
                        AppUtils.sharedTheme = refreshIcon;
                    }
                    // The icon and the text below both use colors.getHintText() as their colour.
                    long tint = colors.getHintText();
                    xx1.a(refreshIcon, null,
                            androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.c.l(emptyModifier, 64.0F),
                            0.0F, 0.0F, 0.0F, 16.0F, 7), tint, composer, 432, 0);
                    // Two-line message shown when the list has no items.
                    SnackbarHost.text("У вас пока нет сообщений.\nНажмите +, чтобы начать общение.", null, colors.getHintText(), 0L, null, null, null, 0L, null, new kr4(3), is2.j(20), 0, false, 0, 0, null, composer, 6, 6, 129530);
                    // The two endGroup(true) calls close the column and box nodes, innermost
                    // first, and endGroup(false) closes the group opened at the top of this
                    // branch.
                    composer.endGroup(true);
                    composer.endGroup(true);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(-40549310);
                    Modifier modifier = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.c.c, padding);
                    // Vertical padding of 8 above and below the list content, with none at the
                    // sides.
                    FixedPadding contentPadding = new FixedPadding(0.0F, 8.0F, 0.0F, 8.0F);
                    // The non-short-circuit | makes every changed call run on each pass instead of
                    // stopping at the first true result.
                    boolean changed = composer.changedInstance(list) | composer.changed(colors) | composer.changedInstance(set) | composer.changed(text) | composer.changed(onClick) | composer.changed(onLongClick);
                    Object remembered = composer.rememberedValue();
                    // The list builder is rebuilt and re-remembered when any of the six checked
                    // inputs changes or the slot is still empty; otherwise the stored builder is
                    // reused.
                    if (changed || remembered == empty) {
                        MessageListBuilder listBuilder = new MessageListBuilder(list, this.messageState, colors, set, text, onClick, onLongClick);
                        composer.updateRememberedValue(listBuilder);
                        remembered = listBuilder;
                    }
                    // The remembered builder is passed as the lazy column's content, together with
                    // the padded modifier and the content padding.
                    SnakeTables.lazyColumn(384, 250, null, null, composer, null, (DbTransaction) remembered, null, modifier, contentPadding, false);
                    composer.endGroup(false);
                }
                return unit;
            }

            default: {
                sr3 colors = (sr3) this.arg0;
                // The linked devices' loader, a suspend function.
                Function1 primaryAction = (Function1) this.arg1;
                DbTransaction secondaryAction = (DbTransaction) this.arg2;
                String actionText = (String) this.arg3;
                String recoveryKey = (String) this.arg4;
                Context context = (Context) this.arg5;
                ColumnScope columnScope = (ColumnScope) obj;
                bn0 composer = (bn0) obj2;
                int intValue = (Integer) obj3;
                // The body is skipped only when bit 16 is set, bit 1 is clear and the composer is
                // skipping: 16 can skip, while 17 or 0 always recompose.
                if ((intValue & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Outer column with start alignment that holds the title, the key section and
                    // the optional actions.
                    Modifier modifier = androidx.compose.foundation.layout.a.i(emptyModifier, 20.0F);
                    ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.COLUMN_DEFAULT, Alignments.START, composer, 0);
                    int keyHash = composer.compositeKeyHash;
                    LocalValues locals = composer.currentLocals();
                    Modifier materialized = StreamCloser.materialize(composer, modifier);
                    NodeConstructor constructor = UiNodeOps.CONSTRUCTOR;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    MeasurePolicySetter setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY;
                    Updater.set(composer, setMeasurePolicy, columnPolicy);
                    ListItemDefaults setLocals = UiNodeOps.SET_LOCALS;
                    Updater.set(composer, setLocals, locals);
                    KeyHashSetter setKeyHash = UiNodeOps.SET_KEY_HASH;
                    if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                        ChatStringFormatter.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    ListItemDefaults setModifier = UiNodeOps.SET_MODIFIER;
                    Updater.set(composer, setModifier, materialized);
                    ok4 typographyKey = e45.a;
                    gw4 titleStyle = ((d45) composer.k(typographyKey)).h;
                    // Section title followed by a 12 spacer, then a label and an explanatory line
                    // for the recovery key.
                    SnackbarHost.text("Безопасность", null, colors.C, 0L, null, dn1.g0, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 196614, 0, 65498);
                    CallUi.spacer(composer, androidx.compose.foundation.layout.c.f(emptyModifier, 12.0F));
                    ok4 colorsKey = qi0.a;
                    SnackbarHost.text("Ключ восстановления личности", null, ((pi0) composer.k(colorsKey)).q, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((d45) composer.k(typographyKey)).n, composer, 6, 0, 65530);
                    SnackbarHost.text("Используйте его для входа в этот аккаунт на другом устройстве. Сохраните его в надежном месте!", null, ((pi0) composer.k(colorsKey)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((d45) composer.k(typographyKey)).k, composer, 6, 0, 65530);
                    CallUi.spacer(composer, androidx.compose.foundation.layout.c.f(emptyModifier, 16.0F));
                    // Box, then a vertically centred row inside it, holding the lock icon, the key
                    // text and the icon buttons.
                    Modifier boxModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.d(emptyModifier, 1.0F), colors.l, r24.a(12.0F)), 12.0F);
                    MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
                    int boxKeyHash = composer.compositeKeyHash;
                    LocalValues boxLocals = composer.currentLocals();
                    Modifier boxMaterialized = StreamCloser.materialize(composer, boxModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, setMeasurePolicy, boxPolicy);
                    Updater.set(composer, setLocals, boxLocals);
                    if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), boxKeyHash)) {
                        ChatStringFormatter.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                    }
                    Updater.set(composer, setModifier, boxMaterialized);
                    VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                    RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.ROW_DEFAULT, centerVertically, composer, 48);
                    int rowKeyHash = composer.compositeKeyHash;
                    LocalValues rowLocals = composer.currentLocals();
                    Modifier rowMaterialized = StreamCloser.materialize(composer, emptyModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, setMeasurePolicy, rowPolicy);
                    Updater.set(composer, setLocals, rowLocals);
                    if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        ChatStringFormatter.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    Updater.set(composer, setModifier, rowMaterialized);
                    // The lock icon is cached in CallUi.lockIcon the same way as the refresh icon:
                    // built once from path commands, then reused.
                    sz1 lockIcon = CallUi.lockIcon;
                    if (lockIcon == null) {
                        ImageBuilder builder = new ImageBuilder("Filled.Lock", false);
                        int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                        ch4 brush = new ch4(ii0.b);
                        VectorPathBuilder path = new VectorPathBuilder(1, false);
                        path.moveTo(18.0F, 8.0F);
                        path.horizontalLineToRelative(-1.0F);
                        path.lineTo(17.0F, 6.0F);
                        path.curveToRelative(0.0F, -2.76F, -2.24F, -5.0F, -5.0F, -5.0F);
                        path.reflectiveCurveTo(7.0F, 3.24F, 7.0F, 6.0F);
                        path.verticalLineToRelative(2.0F);
                        path.lineTo(6.0F, 8.0F);
                        path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.verticalLineToRelative(10.0F);
                        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.horizontalLineToRelative(12.0F);
                        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.lineTo(20.0F, 10.0F);
                        path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        path.close();
                        path.moveTo(12.0F, 17.0F);
                        path.curveToRelative(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                        path.reflectiveCurveToRelative(0.9F, -2.0F, 2.0F, -2.0F);
                        path.reflectiveCurveToRelative(2.0F, 0.9F, 2.0F, 2.0F);
                        path.reflectiveCurveToRelative(-0.9F, 2.0F, -2.0F, 2.0F);
                        path.close();
                        path.moveTo(15.1F, 8.0F);
                        path.lineTo(8.9F, 8.0F);
                        path.lineTo(8.9F, 6.0F);
                        path.curveToRelative(0.0F, -1.71F, 1.39F, -3.1F, 3.1F, -3.1F);
                        path.curveToRelative(1.71F, 0.0F, 3.1F, 1.39F, 3.1F, 3.1F);
                        path.verticalLineToRelative(2.0F);
                        path.close();
                        ImageBuilder.addPathNodes(builder, path.nodes, 0, brush);
                        lockIcon = builder.build();
                        CallUi.lockIcon = lockIcon;
                    }
                    long tint = colors.C;
                    xx1.a(lockIcon, null, androidx.compose.foundation.layout.c.l(emptyModifier, 18.0F), tint, composer, 432, 0);
                    CallUi.spacer(composer, androidx.compose.foundation.layout.c.p(emptyModifier, 8.0F));
                    // The key is masked with up to 24 bullets until revealed.
                    String shownKey;
                    if ((Boolean) state.getValue()) {
                        shownKey = recoveryKey;
                    } else {
                        int length = recoveryKey.length();
                        // A 40-character key shows 24 bullets and a 10-character key shows 10, so
                        // hidden keys of 24 or more characters look identical.
                        shownKey = ChatStringsKt.repeat(length > 24 ? 24 : length, "•");
                    }
                    // The key colour follows the same reveal flag: colors.s when shown, the hint
                    // colour when masked.
                    long keyColor = ((Boolean) state.getValue()).booleanValue() ? colors.s : colors.getHintText();
                    gw4 keyStyle = gw4.a(((d45) composer.k(typographyKey)).k, 0L, 0L, null, null, is2.j(1), null, 0L, null, 16777087);
                    SnackbarHost.text(shownKey, Weights.fillRemaining(), keyColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, keyStyle, composer, 0, 0, 65528);
                    // The toggle handler is created once from state and never rebuilt, because its
                    // only input is the field this object keeps for its lifetime.
                    Object toggle = composer.rememberedValue();
                    if (toggle == empty) {
                        toggle = new StateToggle(11, state);
                        composer.updateRememberedValue(toggle);
                    }
                    ResourceCloser.iconButton((DispatcherProvider) toggle, null, false, null, ComposeLambdas.rememberLambda(-1665986318, new ComposeScreenLambda(14, state), composer), composer, 196614, 30);
                    // The second button exists only while the key is revealed; the hidden branch
                    // opens an empty group under a different key so that the endGroup(false) below
                    // always has a match.
                    if ((Boolean) state.getValue()) {
                        composer.startGroup(-2110685735);
                        // The action built from context and recoveryKey is rebuilt when either of
                        // them changes, so it never keeps a stale key.
                        boolean changed = composer.changedInstance(context) | composer.changed(recoveryKey);
                        Object copyAction = composer.rememberedValue();
                        if (changed || copyAction == empty) {
                            copyAction = new ContextAction(1, context, recoveryKey);
                            composer.updateRememberedValue(copyAction);
                        }
                        ResourceCloser.iconButton((DispatcherProvider) copyAction, null, false, null, ComposeLambdas.rememberLambda(1274557623, new ThemedLambda(colors, 14), composer), composer, 196608, 30);
                    } else {
                        composer.startGroup(-2132172269);
                    }
                    // Closes the reveal group, then the row node, then the box node, in reverse
                    // order of opening.
                    composer.endGroup(false);
                    composer.endGroup(true);
                    composer.endGroup(true);
                    // Both actions must be present to show the linked devices. Otherwise an empty
                    // group keeps the group structure the same.
                    if (primaryAction != null && secondaryAction != null) {
                        composer.startGroup(-1787338834);
                        CallUi.spacer(composer, androidx.compose.foundation.layout.c.f(emptyModifier, 20.0F));
                        // actionText labels the buttons, and the two callbacks are passed through
                        // unchanged.
                        SettingsScreenContent.actionButtons(actionText, primaryAction, secondaryAction, composer, 0);
                    } else {
                        composer.startGroup(-1810095159);
                    }
                    // Closes the action group and then the outer column node opened at the start
                    // of this branch.
                    composer.endGroup(false);
                    composer.endGroup(true);
                }
                // Both rendering cases return Unit whether they skipped or emitted content.
                return unit;
            }
        }
    }
}
