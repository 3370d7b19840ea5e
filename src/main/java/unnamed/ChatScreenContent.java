/*
 * Builds one of two composable form sections, picked by the variant that the chosen constructor
 * fixes. Variant 0 lays out a column with a header, a hint line and a row holding a text field and
 * an icon button. When the message list is not empty, it also adds a flow row whose content is
 * built from that list. Variant 1 lays out a column with a header, a spacer and a text field. Both
 * variants read the shared name state each composition and hand it to remembered lambdas. Every
 * node opened with startReusableNode is closed by a later composer.end, so opens and closes must
 * stay paired in order.
 */
package unnamed;

import kotlin.Unit;

public final class ChatScreenContent implements ComposeFunction3 {
    /**
     * Either 0 or 1, set only by the constructor that runs. invoke switches on it, and any value
     * other than 0 takes the second branch.
     */
    public final int variant;
    public final sr3 theme;
    public final long tintColor;
    /**
     * Holds a MessageList for variant 0 and a MutableState for variant 1. The casts at the top of
     * each branch in invoke rely on this pairing.
     */
    public final Object state;
    public final Modifier modifier;
    /**
     * Text shown in the field. Both variants read its current value every time they compose and
     * pass the state itself to the lambdas that change it.
     */
    public final MutableState nameState;

    /**
     * Variant 0 constructor: the state is the message list that feeds the handlers and the flow
     * row.
     */
    public ChatScreenContent(sr3 themeRef, MessageList stateRef, Modifier modifierRef, long tintColorRef, MutableState nameStateRef) {
        this.variant = 0;
        this.theme = themeRef;
        this.state = stateRef;
        this.modifier = modifierRef;
        this.tintColor = tintColorRef;
        this.nameState = nameStateRef;
    }

    /**
     * Variant 1 constructor: the state is a second MutableState that only the field's change
     * handler receives.
     */
    public ChatScreenContent(Modifier modifierRef, sr3 themeRef, long tintColorRef, MutableState nameStateRef, MutableState stateRef) {
        this.variant = 1;
        this.modifier = modifierRef;
        this.theme = themeRef;
        this.tintColor = tintColorRef;
        this.nameState = nameStateRef;
        this.state = stateRef;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        // Compared with composer.rememberedValue(). When they match, nothing is stored in that
        // slot yet, so a new lambda is built and stored.
        aw empty = wm0.a;
        Object stateValue = this.state;
        MutableState mutableState = this.nameState;
        sr3 colorScheme = this.theme;
        Modifier modifierRef = this.modifier;
        switch (i) {
            case 0: {
                MessageList messageList = (MessageList) stateValue;
                Object layoutScope = obj;
                bn0 composer = (bn0) obj2;
                int changedFlags = (Integer) obj3;
                q alignment = q.o0;
                // The getClass call only forces a NullPointerException when the scope argument is
                // null. The scope is not used otherwise.
                layoutScope.getClass();
                // The body is skipped only when the flags masked with 0x11 equal 16 and the
                // composer also reports skipping. For example, flags 0x10 give 16 and may skip,
                // while 0x11 give 17 and always run the body.
                if ((changedFlags & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The measure policy and the key hash are taken before the node is opened.
                    // They are then set on the node together with the local map and the modifier,
                    // and the row below repeats the same sequence.
                    ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(LayoutDefaults.top, ls1.p0, composer, 0);
                    int columnKeyHash = composer.compoundKeyHash;
                    LocalValueMap columnLocals = composer.currentLocalMap();
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier2 columnModifier = StreamCloser.materializeModifier(composer, modifierCompanion);
                    NodeFactory nodeFactory = UiNodeSetters.constructor;
                    composer.startReusableNode();
                    // While inserting, a fresh layout node is created. Otherwise the node already
                    // at this position is reused, and the setters that follow update it in place.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    PolicySetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
                    NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
                    NodeSetter setLocalMap = UiNodeSetters.setLocalMap;
                    NodeUpdater.set(composer, setLocalMap, columnLocals);
                    q setKeyHash = UiNodeSetters.setCompositeKeyHash;
                    // The key hash is written only for a new node or when the stored value differs
                    // from the current hash, which avoids a repeat write on unchanged
                    // recompositions.
                    if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), columnKeyHash)) {
                        StringBuilderFactory.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    NodeSetter setModifier = UiNodeSetters.setModifier;
                    NodeUpdater.set(composer, setModifier, columnModifier);
                    AppUtilKt.SectionHeader("Свой сайт", composer, 6);
                    long hintColor = colorScheme.t;
                    long jPackInt2 = is2.j(12);
                    long jPackInt3 = is2.j(17);
                    // The hint says a plain site address is enough because the server finds the
                    // feed itself, and that sites which build their news with scripts need an RSS
                    // address.
                    SnackbarHost.text("Подойдёт обычный адрес — сервер сам найдёт ленту. Если сайт собирает новости скриптами (например, Дзен), укажите адрес RSS.",
                            androidx.compose.foundation.layout.a.m(modifierCompanion, 0.0f, 2.0f, 0.0f, 8.0f, 5), hintColor, jPackInt2, null, null,
                            null, 0L, null, null, jPackInt3, 0, false, 0, 0, null, composer, 3120, 6, 130032);
                    VerticalAlignment centerVertically = ls1.n0;
                    // A row nested inside the column, with its children centred vertically. It
                    // goes through the same create-or-reuse and setter steps as the column.
                    RowPolicy rowPolicy = RowLayout.measurePolicy(LayoutDefaults.start, centerVertically, composer, 48);
                    int rowKeyHash = composer.compoundKeyHash;
                    LocalValueMap rowLocals = composer.currentLocalMap();
                    Modifier2 rowModifier = StreamCloser.materializeModifier(composer, modifierCompanion);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
                    NodeUpdater.set(composer, setLocalMap, rowLocals);
                    if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        StringBuilderFactory.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    NodeUpdater.set(composer, setModifier, rowModifier);
                    String str2 = (String) mutableState.getValue();
                    // The field takes the width left in the row beside the spacer and the button.
                    Modifier2 fieldModifier = Weights.fillRemaining();
                    q24 fieldShape = Shapes.roundedCorner(14.0f);
                    KeyboardSpec keyboardSettings = new KeyboardSpec(0, 7, 119);
                    // The keyboard done handler is rebuilt when composer.changed reports a new
                    // modifier field value or when nothing is remembered yet. Otherwise the stored
                    // lambda is reused.
                    boolean modifierChanged = composer.changed(modifierRef);
                    Object objN = composer.rememberedValue();
                    if (modifierChanged || objN == empty) {
                        objN = new PairLambda(10, messageList, mutableState);
                        composer.updateRememberedValue(objN);
                    }
                    DbTransaction onDone = (DbTransaction) objN;
                    KeyboardHandlers keyboardHandlers = new KeyboardHandlers(onDone, 62);
                    long j = colorScheme.l;
                    long j2 = colorScheme.n;
                    long j3 = this.tintColor;
                    TextFieldColors fieldColors = TextFieldStyles.colors(j, j, j3, j3, j2, 0L, 0L, composer, 2147477244);
                    // The change handler is remembered once, with no keys, so it keeps the
                    // mutableState it captured first for as long as this slot lives.
                    Object objN2 = composer.rememberedValue();
                    if (objN2 == empty) {
                        objN2 = new StateLambda(17, mutableState);
                        composer.updateRememberedValue(objN2);
                    }
                    TextFields.textField(str2, (DbTransaction) objN2, fieldModifier, false, null, null, ComposeLambdas.composableLambda(1185816726, new ThemedSlot(colorScheme, 10), composer), false,
                            null, keyboardSettings, keyboardHandlers, true, 0, 0, fieldShape, fieldColors, composer, 12582960, 12779520, 1867640);
                    CoroutineSupport.spacer(composer, androidx.compose.foundation.layout.c.p(modifierCompanion, 8.0f));
                    // hasText sets whether the button is enabled. The background repeats the same
                    // blank check: it uses the tint when there is text and the scheme's A color
                    // when there is none. For example, "   " counts as blank, so the button is
                    // disabled.
                    boolean hasText = !StringUtils.isBlank((String) mutableState.getValue());
                    Modifier2 buttonModifier = androidx.compose.foundation.a.b(ClipModifiers.clip(androidx.compose.foundation.layout.c.l(modifierCompanion, 48.0f),
                            r24.a), !StringUtils.isBlank((String) mutableState.getValue()) ? j3 : colorScheme.A, LayoutDefaults.rectangleShape);
                    // The click handler is built from the same arguments as the keyboard done
                    // handler, so the button and the keyboard action lead to the same kind of
                    // handler. Unlike the done handler, this one is remembered without keys.
                    Object objN3 = composer.rememberedValue();
                    if (objN3 == empty) {
                        objN3 = new PairLambda(10, messageList, mutableState);
                        composer.updateRememberedValue(objN3);
                    }
                    ResourceCloser.iconButton((Action) objN3, buttonModifier, hasText, null, ComposeLambdas.composableLambda(1543985650, new ChatContentLambda(14, colorScheme, mutableState), composer), composer, 196614, 24);
                    // Closes the row node. The end(false) further down closes whichever replace
                    // group gets opened, and the final end(true) closes the column.
                    composer.end(true);
                    // Each branch opens a replace group with its own key, so the composer keeps
                    // the empty and non-empty layouts apart. The empty branch emits nothing inside
                    // its group.
                    if (messageList.isEmpty()) {
                        composer.startReplaceGroup(1075866383);
                    } else {
                        composer.startReplaceGroup(1095894708);
                        CoroutineSupport.spacer(composer, androidx.compose.foundation.layout.c.f(modifierCompanion, 10.0f));
                        // The flow row's content lambda receives the message list, the tint and
                        // the color scheme, and it is rebuilt under the same key on every
                        // composition.
                        FlowLayout.row(null, new bj(8.0f, true, alignment), new bj(8.0f, true, alignment), 0, 0, null,
                                ComposeLambdas.composableLambda(-1706102125, new ChipListContent(messageList, j3, colorScheme), composer), composer, 1573296, 57);
                    }
                    composer.end(false);
                    composer.end(true);
                }
                return unit;
            }
            default: {
                // The second branch serves variant 1, where the state is the second MutableState
                // rather than a message list.
                MutableState otherState = (MutableState) stateValue;
                Object layoutScope = obj;
                bn0 composer = (bn0) obj2;
                int changedFlags = (Integer) obj3;
                layoutScope.getClass();
                if ((changedFlags & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(LayoutDefaults.top, ls1.p0, composer, 0);
                    int columnKeyHash = composer.compoundKeyHash;
                    LocalValueMap columnLocals = composer.currentLocalMap();
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier2 columnModifier = StreamCloser.materializeModifier(composer, modifierCompanion);
                    NodeFactory nodeFactory = UiNodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, UiNodeSetters.setMeasurePolicy, columnPolicy);
                    NodeUpdater.set(composer, UiNodeSetters.setLocalMap, columnLocals);
                    q setKeyHash = UiNodeSetters.setCompositeKeyHash;
                    if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), columnKeyHash)) {
                        StringBuilderFactory.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    NodeUpdater.set(composer, UiNodeSetters.setModifier, columnModifier);
                    AppUtilKt.SectionHeader("Название чата", composer, 6);
                    CoroutineSupport.spacer(composer, androidx.compose.foundation.layout.c.f(modifierCompanion, 6.0f));
                    String str2 = (String) mutableState.getValue();
                    // Unlike variant 0, the field here is not sharing a row, so it is sized
                    // straight from the modifier companion.
                    Modifier2 fieldModifier = androidx.compose.foundation.layout.c.d(modifierCompanion, 1.0f);
                    q24 fieldShape = Shapes.roundedCorner(14.0f);
                    KeyboardSpec keyboardSettings = new KeyboardSpec(0, 7, 119);
                    // The keyboard done handler captures the modifier field and is rebuilt
                    // whenever composer.changed reports that value as different.
                    boolean modifierChanged = composer.changed(modifierRef);
                    Object objN = composer.rememberedValue();
                    if (modifierChanged || objN == empty) {
                        objN = new ActionLambda(modifierRef, 0);
                        composer.updateRememberedValue(objN);
                    }
                    DbTransaction onDone = (DbTransaction) objN;
                    KeyboardHandlers keyboardHandlers = new KeyboardHandlers(onDone, 62);
                    long j = colorScheme.l;
                    long j2 = colorScheme.n;
                    long j3 = this.tintColor;
                    TextFieldColors fieldColors = TextFieldStyles.colors(j, j, j3, j3, j2, 0L, 0L, composer, 2147477244);
                    // The change handler captures both states and is remembered once, with no
                    // keys.
                    Object objN2 = composer.rememberedValue();
                    if (objN2 == empty) {
                        objN2 = new StatePairLambda(mutableState, otherState, 3);
                        composer.updateRememberedValue(objN2);
                    }
                    TextFields.textField(str2, (DbTransaction) objN2, fieldModifier, false, null, null, ComposeLambdas.composableLambda(1452146749, new ThemedSlot(colorScheme, 9), composer), false,
                            null, keyboardSettings, keyboardHandlers, true, 0, 0, fieldShape, fieldColors, composer, 12583344, 12779520, 1867640);
                    // Closes the column. This branch opens no row and no replace group, so one end
                    // call balances its single startReusableNode.
                    composer.end(true);
                }
                return unit;
            }
        }
    }
}
