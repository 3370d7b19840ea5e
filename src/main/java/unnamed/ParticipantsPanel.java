/*
 * Composable content, invoked with insets, a composer and changed flags, that builds a padded
 * column. The column holds a centred header (a round avatar, the title or a name text field, and a
 * participant count), then a row with a label and an optional add button, then the list content
 * passed to SwipeMenu.render. The editable flag gates the photo click, the camera overlay, the
 * edit button and the add button. isEditing chooses between the title row and the text field,
 * nameState backs that field, and expandedState goes to the add button's handler. Each startGroup
 * or startNode must be closed by endGroup in matching order.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A three-argument function object: invoke casts its arguments to ScreenInsets, UiComposer and
 * Integer, and returns UnitValue.INSTANCE.
 */
public final class ParticipantsPanel implements ComposeFunction3 {
    public final MutableState expandedState;
    public final MutableState isEditing;
    public final sr3 colors;
    public final String photoPath;
    public final PhotoPicker onPhotoClick;
    public final MutableState nameState;
    public final String title;
    public final DbTransaction onNameChanged;
    /**
     * A raw list; only its size and instance are read here, and it goes unchanged into the list
     * content handler.
     */
    public final List participants;
    /**
     * Decides on every pass whether the click handler, overlay and buttons are emitted, and is one
     * of the keys for rebuilding the list content.
     */
    public final boolean editable;

    public ParticipantsPanel(List participants, boolean editable, DbTransaction onNameChanged, sr3 colors, PhotoPicker onPhotoClick, String photoPath, String title, MutableState isEditing, MutableState nameState, MutableState expandedState) {
        this.participants = participants;
        this.editable = editable;
        this.onNameChanged = onNameChanged;
        this.colors = colors;
        this.onPhotoClick = onPhotoClick;
        this.photoPath = photoPath;
        this.title = title;
        this.isEditing = isEditing;
        this.nameState = nameState;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        ScreenInsets insets = (ScreenInsets) o;
        UiComposer composer = (UiComposer) o1;
        int changedFlags = (Integer) o2;
        VerticalAlign centerVertically = AlignmentValues.centerVertically;
        // If bits 6 are clear, the composer is asked whether insets changed, adding 4 if they did
        // and 2 if not. The body is skipped only when the masked value is 18 and the composer
        // allows skipping. Example: flags 16 with unchanged insets give 18 and skip, while changed
        // insets give 20, which masks to 16 and recomposes.
        if ((((changedFlags & 6) == 0 ? changedFlags | (composer.changed(insets) ? 4 : 2) : changedFlags) & 0x13) == 18 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            FillElement fillMaxSize = androidx.compose.foundation.layout.c.c;
            UiModifier paddedModifier = androidx.compose.foundation.layout.a.h(fillMaxSize, insets);
            VerticalArrangement top = LayoutDefaults.top;
            ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(top, AlignmentValues.start, composer, 0);
            // Node emit sequence: read the key hash and locals and materialize the modifier before
            // startNode, create the node while inserting or reuse it otherwise, then set the
            // policy, locals, key hash and modifier. The header, avatar, overlay, title row and
            // list header repeat this sequence.
            int keyHash = composer.compoundKeyHash;
            LocalValuesMap localValues = composer.currentLocalValues();
            UiModifier materialized = ModifierMaterializer.materialize(composer, paddedModifier);
            NodeFactory nodeFactory = NodeSetters.nodeFactory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            PolicySetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            PropertySetter setLocalValues = NodeSetters.setLocalValues;
            NodeUpdater.set(composer, setLocalValues, localValues);
            KeyHashSetter setKeyHash = NodeSetters.setKeyHash;
            // The key hash is written only on insert or when the remembered value differs, which
            // avoids a write on every recomposition.
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                SharedHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            PropertySetter setModifier = NodeSetters.setModifier;
            NodeUpdater.set(composer, setModifier, materialized);
            // Child modifiers start from the empty modifier.
            EmptyModifier modifier = EmptyModifier.INSTANCE;

            // Header: avatar, title and participant count
            UiModifier headerModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c.d(modifier, 1.0F), 24.0F);
            // The header column centres its children horizontally and takes its own key hash,
            // locals and materialized modifier.
            ColumnPolicy headerPolicy = ColumnLayouts.columnMeasurePolicy(top, AlignmentValues.centerHorizontally, composer, 48);
            int headerKeyHash = composer.compoundKeyHash;
            LocalValuesMap headerLocals = composer.currentLocalValues();
            UiModifier headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, headerPolicy);
            NodeUpdater.set(composer, setLocalValues, headerLocals);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), headerKeyHash)) {
                SharedHelpers.updateCompositeKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, headerMaterialized);
            UiModifier avatarClip = ModifierClips.clip(androidx.compose.foundation.layout.c.l(modifier, 120.0F), RoundShapes.CIRCLE);
            sr3 colors = this.colors;
            long avatarColor = colors.m;
            SlotMarker circle = LayoutDefaults.circle;
            UiModifier avatarBackground = androidx.compose.foundation.a.b(avatarClip, avatarColor, circle);
            boolean editable = this.editable;
            SlotMarker empty = ComposerSlots.EMPTY;
            UiModifier clickModifier;
            // Each branch opens its own keyed group, so toggling editable swaps the group contents
            // instead of misreading remembered slots; the empty else group keeps that structure.
            if (editable) {
                composer.startGroup(-561991303);
                PhotoPicker onPhotoClick = this.onPhotoClick;
                boolean photoPickerChanged = composer.changedInstance(onPhotoClick);
                Object clickHandler = composer.rememberedValue();
                // PhotoClickHandler is rebuilt when the onPhotoClick instance changes or the slot
                // is still empty; otherwise it is reused from the slot.
                if (photoPickerChanged || clickHandler == empty) {
                    clickHandler = new PhotoClickHandler(onPhotoClick, 3);
                    composer.updateRememberedValue(clickHandler);
                }
                clickModifier = androidx.compose.foundation.a.f(modifier, false, null, (Action) clickHandler, 7);
                composer.endGroup(false);
            } else {
                composer.startGroup(-561989522);
                composer.endGroup(false);
                clickModifier = modifier;
            }
            // The click modifier is appended last with then, so a non-editable avatar adds only
            // the empty modifier.
            UiModifier avatarModifier = avatarBackground.then(clickModifier);
            BiasAlign center = AlignmentValues.center;
            BoxPolicy avatarPolicy = BoxLayouts.boxMeasurePolicy(center, false);
            int avatarKeyHash = composer.compoundKeyHash;
            LocalValuesMap avatarLocals = composer.currentLocalValues();
            UiModifier avatarMaterialized = ModifierMaterializer.materialize(composer, avatarModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, avatarPolicy);
            NodeUpdater.set(composer, setLocalValues, avatarLocals);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), avatarKeyHash)) {
                SharedHelpers.updateCompositeKeyHash(avatarKeyHash, composer, avatarKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, avatarMaterialized);
            String photoPath = this.photoPath;
            Object photoModel = photoPath;
            String title = this.title;
            // A non-empty photoPath takes priority over the initial. A null or empty one shows the
            // result of StringHelpers.take(1, title), uppercased with Locale.ROOT so it does not
            // depend on the device locale.
            if (photoModel != null && !StringHelpers.isEmpty(photoPath)) {
                // Example: a path like /data/p.jpg becomes a File, while one beginning with http
                // is passed as the string itself.
                composer.startGroup(-1072814514);
                // Remote photos are loaded by URL, anything else as a local file
                CoroutineSupport.AsyncImage(!StringOps.startsWith(photoPath, "http", false) ? new File(photoPath) : photoModel, null, fillMaxSize, ContentScales.Crop, composer, 1573296, 4024);
                composer.endGroup(false);
            } else {
                composer.startGroup(-1072426394);
                String initial = StringHelpers.take(1, title).toUpperCase(Locale.ROOT);
                TextComposables.Text(initial, null, ((sr3) composer.consume(ae3.c)).s, TextUnits.sp(40), null, dn1.g0, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 199680, 0, 131026);
                composer.endGroup(false);
            }
            // Editable panels add a full-size box over the avatar that holds the camera icon;
            // non-editable panels open an empty group instead.
            if (editable) {
                composer.startGroup(-1072210882);
                UiModifier overlayModifier = androidx.compose.foundation.a.b(fillMaxSize, colors.E, circle);
                BoxPolicy overlayPolicy = BoxLayouts.boxMeasurePolicy(center, false);
                int overlayKeyHash = composer.compoundKeyHash;
                LocalValuesMap overlayLocals = composer.currentLocalValues();
                UiModifier overlayMaterialized = ModifierMaterializer.materialize(composer, overlayModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, setMeasurePolicy, overlayPolicy);
                NodeUpdater.set(composer, setLocalValues, overlayLocals);
                if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), overlayKeyHash)) {
                    SharedHelpers.updateCompositeKeyHash(overlayKeyHash, composer, overlayKeyHash, setKeyHash);
                }
                NodeUpdater.set(composer, setModifier, overlayMaterialized);
                // The icon is kept in the static MiscUtils.primaryHolder, so every panel in the
                // process shares one instance.
                Icon icon = MiscUtils.primaryHolder;
                // The camera icon vector is built once and cached
                if (icon == null) {
                    // Two black solid paths are added: the first from explicit path nodes, the
                    // second from VectorPathBuilder commands holding two closed subpaths.
                    ImageBuilder imageBuilder = new ImageBuilder("Filled.PhotoCamera", false);
                    int fillType = VectorDefaults.defaultFillType;
                    long black;
                    ch4 solid = new ch4(black = ColorValue.Black);
                    ArrayList lensNodes = new ArrayList<>(32);
                    lensNodes.add(new MoveToNode(12.0F, 12.0F));
                    lensNodes.add(new HorizontalLine(-3.2F));
                    lensNodes.add(new CurveSegment(3.2F, 3.2F, 6.4F));
                    lensNodes.add(new CurveSegment(3.2F, 3.2F, -6.4F));
                    ImageBuilder.addPathNodes(imageBuilder, lensNodes, 0, solid);
                    ch4 solid3 = new ch4(black);
                    VectorPathBuilder builder = new VectorPathBuilder(1, false);
                    builder.moveTo(9.0F, 2.0F);
                    builder.lineTo(7.17F, 4.0F);
                    builder.lineTo(4.0F, 4.0F);
                    builder.curveTo(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    builder.horizontalLineTo(12.0F);
                    builder.curveTo(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    builder.verticalLineTo(16.0F);
                    builder.curveTo(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    builder.lineTo(22.0F, 6.0F);
                    builder.curveTo(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                    builder.verticalLineTo(-3.17F);
                    builder.lineTo(15.0F, 2.0F);
                    builder.lineTo(9.0F, 2.0F);
                    builder.close();
                    builder.moveTo(12.0F, 17.0F);
                    builder.curveTo(-2.76F, 0.0F, -5.0F, -2.24F, -5.0F, -5.0F);
                    builder.reflectiveCurveTo(2.24F, -5.0F, 5.0F, -5.0F);
                    builder.reflectiveCurveTo(5.0F, 2.24F, 5.0F, 5.0F);
                    builder.reflectiveCurveTo(-2.24F, 5.0F, -5.0F, 5.0F);
                    builder.close();
                    ImageBuilder.addPathNodes(imageBuilder, builder.nodes, 0, solid3);
                    icon = imageBuilder.build();
                    MiscUtils.primaryHolder = icon;
                }
                IconComposables.Icon(icon, null, null, ColorValue.copy(0.8F, ((sr3) composer.consume(ae3.c)).s), composer, 48, 4);
                // endGroup(true) here closes the overlay node started above, not the group.
                composer.endGroup(true);
            } else {
                composer.startGroup(-1076733162);
            }
            // Closes whichever group the editable check opened; the endGroup(true) after it closes
            // the avatar box node.
            composer.endGroup(false);
            composer.endGroup(true);
            CoroutineSupport.Spacer(composer, androidx.compose.foundation.layout.c.f(modifier, 16.0F));
            MutableState isEditing = this.isEditing;
            // Reading isEditing here ties this part to that state; the edit button's ToggleHandler
            // is built from the same state.
            if ((Boolean) isEditing.getValue()) {
                composer.startGroup(-240506600);
                MutableState nameState = this.nameState;
                String name = (String) nameState.getValue();
                // The handler is created only when the slot is empty, so the one made from
                // nameState is kept for the life of this slot.
                Object nameHandler = composer.rememberedValue();
                if (nameHandler == empty) {
                    nameHandler = new NameChangeHandler(11, nameState);
                    composer.updateRememberedValue(nameHandler);
                }
                DbTransaction onValueChange = (DbTransaction) nameHandler;
                UiModifier fieldModifier = androidx.compose.foundation.layout.c.d(modifier, 1.0F);
                ok4 localColors = ae3.c;
                // The field shows nameState's current value and passes edits to the remembered
                // handler.
                TextFieldComposables.TextField(name, onValueChange, fieldModifier, false, null, null, null, false, null, null, null, true, 0, 0, null,
                        Options.textFieldColors(((sr3) composer.consume(localColors)).s, ((sr3) composer.consume(localColors)).s, 0L, colors.D, 0L, 0L, 0L, composer, 2147481596), composer, 432,
                        12582912, 4063224);
                // Closes the text-field group; the title-row branch closes its own groups further
                // down.
                composer.endGroup(false);
            } else {
                composer.startGroup(-239894288);
                // Title row: the title text, followed by an edit icon button when editable.
                RowPolicy titleRowPolicy = RowLayouts.rowMeasurePolicy(LayoutDefaults.start, centerVertically, composer, 48);
                int titleKeyHash = composer.compoundKeyHash;
                LocalValuesMap titleLocals = composer.currentLocalValues();
                UiModifier titleMaterialized = ModifierMaterializer.materialize(composer, modifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, setMeasurePolicy, titleRowPolicy);
                NodeUpdater.set(composer, setLocalValues, titleLocals);
                if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), titleKeyHash)) {
                    SharedHelpers.updateCompositeKeyHash(titleKeyHash, composer, titleKeyHash, setKeyHash);
                }
                NodeUpdater.set(composer, setModifier, titleMaterialized);
                TextComposables.Text(title, null, ((sr3) composer.consume(ae3.c)).s, TextUnits.sp(22), null, dn1.g0, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, composer, 199680, 0, 131026);
                if (editable) {
                    composer.startGroup(-825879002);
                    Object editHandler = composer.rememberedValue();
                    if (editHandler == empty) {
                        editHandler = new ToggleHandler(26, isEditing);
                        composer.updateRememberedValue(editHandler);
                    }
                    ResourceCloser.iconButton((Action) editHandler, null, false, null, LayoutDefaults.editIcon, composer, 196614, 30);
                } else {
                    composer.startGroup(-831788780);
                }
                // Closes the editable or empty group; the endGroup(true) then closes the row node,
                // and the last call closes the -239894288 group.
                composer.endGroup(false);
                composer.endGroup(true);
                composer.endGroup(false);
            }
            List participants = this.participants;
            // The count is participants.size() followed by a fixed word, so a list of 3 gives text
            // starting with "3 ".
            TextComposables.Text(participants.size() + " участников", null,
                    ((sr3) composer.consume(ae3.c)).t, TextUnits.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    3072, 0, 131058);
            // Closes the header column node that was opened before the avatar.
            composer.endGroup(true);

            // Section header with the optional add button
            UiModifier listHeaderModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.c.d(modifier, 1.0F), 20.0F,
                    8.0F);
            // The list header row spaces the label and the add button with
            // LayoutDefaults.spaceBetween.
            RowPolicy listHeaderPolicy = RowLayouts.rowMeasurePolicy(LayoutDefaults.spaceBetween, centerVertically, composer, 54);
            int listHeaderKeyHash = composer.compoundKeyHash;
            LocalValuesMap listHeaderLocals = composer.currentLocalValues();
            UiModifier listHeaderMaterialized = ModifierMaterializer.materialize(composer, listHeaderModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, listHeaderPolicy);
            NodeUpdater.set(composer, setLocalValues, listHeaderLocals);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), listHeaderKeyHash)) {
                SharedHelpers.updateCompositeKeyHash(listHeaderKeyHash, composer, listHeaderKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, listHeaderMaterialized);
            TextComposables.Text("\u0423\u0427\u0410\u0421\u0422\u041d\u0418\u041a\u0418", null, colors.D, TextUnits.sp(12), null, dn1.g0, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026);
            if (editable) {
                composer.startGroup(-2041861781);
                FixedPadding defaultPadding = ButtonStyles.defaultPadding;
                // The add button uses card colours and FixedPadding(12, 0, 12, 0). Its remembered
                // handler is built once from expandedState, and its content is a composable lambda
                // over colors.
                ButtonColorSet buttonColors = ButtonStyles.cardColors(ColorValue.copy(0.2F, BaseColors.accent), 0L, 0L, 0L, composer, 14);
                FixedPadding buttonPadding = new FixedPadding(12.0F, 0.0F, 12.0F, 0.0F);
                Modifier2 buttonModifier = androidx.compose.foundation.layout.c.f(modifier, 32.0F);
                Object addHandler = composer.rememberedValue();
                if (addHandler == empty) {
                    addHandler = new ToggleHandler(27, this.expandedState);
                    composer.updateRememberedValue(addHandler);
                }
                AppUtils2.RenderPanel((Action) addHandler, buttonModifier, false, null, (ox) buttonColors, null, buttonPadding.values, ComposeLambdas.composableLambda(2033250079, new ComposeSlotContent(colors, 7), composer), (Composer) composer, 817889334,
                        364);
            } else {
                composer.startGroup(-2048676914);
            }
            composer.endGroup(false);
            composer.endGroup(true);
            // A plain | keeps every changed check running on each pass: the composer matches these
            // calls to slots by order, so skipping one would misalign the slots. The content is
            // rebuilt when the participants instance, editable or onNameChanged changes.
            boolean listChanged = composer.changedInstance(participants) | composer.changedFlag(editable);
            DbTransaction onNameChanged = this.onNameChanged;
            boolean itemsChanged = listChanged | composer.changed(onNameChanged);
            Object listContent = composer.rememberedValue();
            if (itemsChanged || listContent == empty) {
                listContent = new ContextHandler(1, participants, onNameChanged, editable);
                composer.updateRememberedValue(listContent);
            }
            // SwipeMenu.render receives the remembered content and fillMaxSize; the final
            // endGroup(true) closes the outer column node.
            SwipeMenu.render(6, 254, null, null, composer, null, (DbTransaction) listContent, null, fillMaxSize, null, false);
            composer.endGroup(true);
        }
        // UnitValue.INSTANCE is returned whether the body ran or was skipped.
        return UnitValue.INSTANCE;
    }
}
