/*
 * Emits the profile screen body through direct Composer calls. Every layout node follows one
 * sequence: startReusableNode, then createNode or useNode, then measure policy, composition
 * locals, compound key and modifier, and it is closed later by end(true). Callbacks live in
 * composer slots and are rebuilt only when a change-checked capture differs or the slot is empty.
 * Each optional part sits in a replace group, and its empty branch still opens a group. The same
 * MutableState objects are read here and handed to the buttons, dialog, cards and save action, so
 * a change made through one shows in the others on the next pass.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.net.Uri;

import androidx.compose.foundation.layout.FillElement;

import java.io.File;
import java.util.List;

/**
 * Content lambda for the settings screen, which edits the user's profile. It takes the outer
 * padding, the composer and the changed flags. It emits a scrolling column holding a circular
 * avatar header with an edit row over a dark fade, the emoji buttons and dialog, a stack of cards
 * and the save button. Every node opened here is closed before returning.
 * <p>
 * What the captures are (SettingsScreenContent hands them in): photoSource and photoRepository the
 * focus manager and the keyboard; onClickHandler picks a picture into avatarUri; avatarUrl the saved
 * avatar; nameState the emoji; supportingText the name (placeholder, the user's number, stands
 * in for a blank one); switchChecked whether the emoji picker shows; secondaryState the hidden
 * switch; the security card gets onNameChanged and onEmailChanged (the linked devices' loader and
 * forget action), emailText (this device's id), phoneText (the recovery key) and birthState (whether
 * the key shows); the news card gets onPickAvatar (refresh now), genderState (the interval) and
 * onPhotoChanged (the interval's change); dateState is the user's number, onSave the
 * background-work request and cropLauncher the profile's save.
 */
public final class ProfileHeaderContent implements ComposeFunction3 {
    /**
     * Change key for the save action, and also passed to the details card and the optional card.
     */
    public final Context context;
    public final String emailText;
    /**
     * Together with photoSource, a change key for both the pointer-input handler and the save
     * action.
     */
    public final PhotoRepository photoRepository;
    /**
     * Compared by instance rather than by equality when deciding whether to rebuild the
     * pointer-input handler or the save action.
     */
    public final PhotoSource photoSource;
    public final String phoneText;
    /**
     * A non-blank value forces the placeholder instead of any image and adds a second text button;
     * a null or blank value does neither.
     */
    public final MutableState<String> nameState;
    public final MutableState<String> dateState;
    /**
     * Handed only to the optional card, so it goes unused when onPhotoChanged is null.
     */
    public final MutableState<String> genderState;
    /**
     * Cast to ChatScopeRef for the details card, so the object passed in must implement that type.
     */
    public final MutableState<String> birthState;
    /**
     * First choice for the header image, and also handed to the save action as a state object.
     */
    public final MutableState<Uri> avatarUri;
    /**
     * Read on each pass to decide whether the emoji picker dialog is emitted. The first text
     * button's action and both dialog callbacks also hold this object.
     */
    public final MutableState<Boolean> switchChecked;
    public final MutableState<Boolean> secondaryState;
    /**
     * Its current value goes to the placeholder, while the name card and the save action get the
     * state object itself.
     */
    public final MutableState<String> supportingText;
    /**
     * Not used as a change key; its field l colors every card, and other fields color the gradient
     * and the placeholder.
     */
    public final sr3 themeColors;
    /**
     * Captured only by the header's ClickAction, which is rebuilt whenever this instance changes.
     */
    public final ClickHandler onClickHandler;
    /**
     * May be null, in which case the optional card and its trailing spacer are left out.
     */
    public final DbTransaction onPhotoChanged;
    /**
     * Captured only by the save action, and a change to it rebuilds that action.
     */
    public final ComposableFunction4 cropLauncher;
    public final String avatarUrl;
    public final String placeholder;
    public final kotlin.jvm.functions.Function1 onNameChanged;
    public final DbTransaction onEmailChanged;
    public final Action onPickAvatar;
    /**
     * Reaches only the action card's content; the save button's action is built without it.
     */
    public final Action onSave;

    public ProfileHeaderContent(PhotoSource photoSource, PhotoRepository photoRepository, sr3 themeColors, ClickHandler onClickHandler, DbTransaction onPhotoChanged, ComposableFunction4 cropLauncher, Context context, String avatarUrl, MutableState avatarUri, MutableState nameState, String placeholder, MutableState supportingText, MutableState switchChecked, MutableState secondaryState, kotlin.jvm.functions.Function1 onNameChanged, DbTransaction onEmailChanged, String emailText, String phoneText, MutableState birthState, Action onPickAvatar, MutableState genderState, MutableState dateState, Action onSave) {
        this.photoSource = photoSource;
        this.photoRepository = photoRepository;
        this.themeColors = themeColors;
        this.onClickHandler = onClickHandler;
        this.onPhotoChanged = onPhotoChanged;
        this.cropLauncher = cropLauncher;
        this.context = context;
        this.avatarUrl = avatarUrl;
        this.avatarUri = avatarUri;
        this.nameState = nameState;
        this.placeholder = placeholder;
        this.supportingText = supportingText;
        this.switchChecked = switchChecked;
        this.secondaryState = secondaryState;
        this.onNameChanged = onNameChanged;
        this.onEmailChanged = onEmailChanged;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.birthState = birthState;
        this.onPickAvatar = onPickAvatar;
        this.genderState = genderState;
        this.dateState = dateState;
        this.onSave = onSave;
    }

    /**
     * Called by the composer with the caller's padding, the composer itself and the changed flags.
     * It uses the flags to decide between skipping and emitting the whole body, and returns Unit
     * either way.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The casts throw ClassCastException on wrong argument types, and unboxing obj3 throws
        // NullPointerException if it is null.
        ContentPadding padding = (ContentPadding) obj;
        Composer changed = (Composer) obj2;
        int intValue = (Integer) obj3;
        // Fails with NullPointerException on a null padding, before any composer call is made.
        padding.getClass();
        // When bits 1 and 2 (mask 6) say nothing about padding, the composer is asked: 4 means
        // padding changed and 2 means it did not. For example, flags of 16 with an unchanged
        // padding become 18.
        if ((intValue & 6) == 0) {
            intValue |= changed.changed(padding) ? 4 : 2;
        }
        // Skips only when bits 1 and 4 are set, bit 0 is clear, and getPendingEndGroup allows it.
        // Traced: 18 & 19 = 18, so it can skip; a changed padding gives 20 & 19 = 16 and composes;
        // starting flags of 0 become 2, which never skips.
        if ((intValue & 19) == 18 && changed.getPendingEndGroup()) {
            changed.pendingCache();
        } else {
            // Reused for the column, the image, the placeholder box and the overlay box.
            FillElement fillMaxSize = androidx.compose.foundation.layout.c.c;
            // The scroll state is fetched from the composer on every pass, so this call must stay
            // in the same position to keep its slot.
            Modifier2 scrolled = ScrollUtils.verticalScroll(androidx.compose.foundation.layout.a.h(fillMaxSize, padding), ScrollUtils.rememberScrollState(changed));
            PhotoSource photoSource = this.photoSource;
            boolean h = changed.changedInstance(photoSource);
            PhotoRepository photoRepository = this.photoRepository;
            // A single | makes both change checks run on every pass; with ||, a true first check
            // would skip the second and shift every slot read after it.
            boolean photoChanged = h | changed.changed(photoRepository);
            Object group = changed.nextSlot();
            EmptySlot empty = ComposerConstants.EMPTY;
            // nextSlot returns the stored value, or EMPTY on first use; a rebuilt handler is
            // written back with updateRememberedValue, and otherwise the stored one is reused.
            if (photoChanged || group == empty) {
                group = new PhotoSourceLambda(photoSource, photoRepository, null, 1);
                changed.updateRememberedValue(group);
            }
            // The remembered PhotoSourceLambda must be a SuspendFunction for this cast; the key
            // passed along with it is the constant Unit.INSTANCE.
            Modifier columnModifier = androidx.compose.foundation.layout.a.i(PointerInputModifiers.pointerInput(scrolled, Unit.INSTANCE, (SuspendFunction) group), 24.0f);
            HorizontalAlignment center = Registry.Center;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(LayoutDefaults.VERTICAL_TOP, center, changed, 48);
            int hashCode = changed.compoundKeyHash;
            PersistentCompositionLocalMap currentCompositionLocalMap = changed.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materializeModifier(changed, columnModifier);
            Function0Node function0Node = ComposeUiNodeOps.CONSTRUCTOR;
            // Opens the column, which stays open through all the content below.
            changed.startReusableNode();
            // inserting is true when this position has no node yet, so the node is built from the
            // constructor; otherwise the existing node is reused.
            if (changed.inserting) {
                changed.createNode(function0Node);
            } else {
                changed.useNode();
            }
            SetMeasure setMeasure = ComposeUiNodeOps.SET_MEASURE_POLICY;
            NodeUpdates.set(changed, setMeasure, columnPolicy);
            NodeProperty setLocalMap = ComposeUiNodeOps.SET_LOCAL_MAP;
            NodeUpdates.set(changed, setLocalMap, currentCompositionLocalMap);
            SetCompoundKey setCompoundKey = ComposeUiNodeOps.SET_COMPOUND_KEY;
            // The compound key is written on insert or when the stored value differs from
            // hashCode; an equal stored key skips the write.
            if (changed.inserting || !ObjectUtils.equal(changed.nextSlot(), hashCode)) {
                ComposeHelpers.updateCompoundKey(hashCode, changed, hashCode, setCompoundKey);
            }
            NodeProperty setModifier = ComposeUiNodeOps.SET_MODIFIER;
            NodeUpdates.set(changed, setModifier, materialized);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // Clipping this box to a circle also clips every child drawn inside it, including the
            // dark overlay and the edit row.
            Modifier headerModifier = CommonUtils.clip(androidx.compose.foundation.layout.c.l(modifier, 140.0f), Shapes.CIRCLE);
            sr3 themeColors = this.themeColors;
            long cardColor = themeColors.l;
            ColorValue[] gradientColors = new ColorValue[2];
            gradientColors[0] = new ColorValue(ColorValue.withAlpha(0.3f, themeColors.C));
            long transparent = ColorValue.TRANSPARENT;
            gradientColors[1] = new ColorValue(transparent);
            List gradientList = ListUtils.listOf(gradientColors);
            Modifier withGradient = androidx.compose.foundation.a.a(headerModifier, new hl2(gradientList, 0L, 9187343241974906880L));
            ClickHandler e0 = this.onClickHandler;
            // Rebuilt only when the onClickHandler instance changes; an equal but distinct
            // instance still forces a rebuild.
            boolean h2 = changed.changedInstance(e0);
            Object group2 = changed.nextSlot();
            if (h2 || group2 == empty) {
                group2 = new ClickAction(e0, 4);
                changed.updateRememberedValue(group2);
            }
            Modifier clickable = androidx.compose.foundation.a.f(withGradient, false, null, (Action) group2, 7);
            BoxAlignment topCenter = Registry.TopCenter;
            BoxMeasurePolicy headerPolicy = BoxLayout.boxMeasure(topCenter, false);
            int hashCode2 = changed.compoundKeyHash;
            PersistentCompositionLocalMap currentCompositionLocalMap2 = changed.currentCompositionLocalMap();
            Modifier materialized2 = ModifierMaterializer.materializeModifier(changed, clickable);
            changed.startReusableNode();
            if (changed.inserting) {
                changed.createNode(function0Node);
            } else {
                changed.useNode();
            }
            NodeUpdates.set(changed, setMeasure, headerPolicy);
            NodeUpdates.set(changed, setLocalMap, currentCompositionLocalMap2);
            if (changed.inserting || !ObjectUtils.equal(changed.nextSlot(), hashCode2)) {
                ComposeHelpers.updateCompoundKey(hashCode2, changed, hashCode2, setCompoundKey);
            }
            NodeUpdates.set(changed, setModifier, materialized2);
            MutableState<Uri> mutableState = this.avatarUri;
            // Precedence: the picked Uri wins, and avatarUrl counts only when it is null; a null
            // or blank url leaves no model. For example, a null avatarUri with avatarUrl
            // "avatar.jpg" gives a File for that name.
            Object avatarModel = mutableState.getValue();
            if (avatarModel == null) {
                String str = this.avatarUrl;
                avatarModel = str;
                if (avatarModel != null && !StringUtils.isBlank(str)) {
                    // Remote addresses are loaded as they are, anything else as a local file.
                    if (!StringMatching.startsWith(str, "http", false)) {
                        avatarModel = new File(str);
                    }
                } else {
                    avatarModel = null;
                }
            }
            MutableState<String> nameState = this.nameState;
            String value = nameState.getValue();
            // A non-blank nameState overrides everything above: even with a picked Uri,
            // avatarModel becomes null and the placeholder branch runs.
            if (value != null && !StringUtils.isBlank(value)) {
                avatarModel = null;
            }
            String placeholder = this.placeholder;
            MutableState<String> supportingText = this.supportingText;
            if (avatarModel != null) {
                // The two branches open replace groups with different keys, so switching between
                // image and placeholder replaces the group's content instead of reusing the other
                // branch's slots.
                changed.startReplaceGroup(179075055);
                CoroutineSupport.asyncImage(avatarModel, "Аватар", fillMaxSize, ContentScales.CROP, changed, 1573296, 4024);
                changed.end(false);
            } else {
                changed.startReplaceGroup(179391937);
                Modifier placeholderModifier = androidx.compose.foundation.a.b(fillMaxSize, themeColors.m, LayoutDefaults.RECTANGLE_SHAPE);
                BoxMeasurePolicy placeholderPolicy = BoxLayout.boxMeasure(topCenter, false);
                int hashCode3 = changed.compoundKeyHash;
                PersistentCompositionLocalMap currentCompositionLocalMap3 = changed.currentCompositionLocalMap();
                Modifier materialized3 = ModifierMaterializer.materializeModifier(changed, placeholderModifier);
                // Unlike the image branch, this branch adds a node, so it needs an end(true)
                // before the group's end(false).
                changed.startReusableNode();
                if (changed.inserting) {
                    changed.createNode(function0Node);
                } else {
                    changed.useNode();
                }
                NodeUpdates.set(changed, setMeasure, placeholderPolicy);
                NodeUpdates.set(changed, setLocalMap, currentCompositionLocalMap3);
                if (changed.inserting || !ObjectUtils.equal(changed.nextSlot(), hashCode3)) {
                    ComposeHelpers.updateCompoundKey(hashCode3, changed, hashCode3, setCompoundKey);
                }
                NodeUpdates.set(changed, setModifier, materialized3);
                // Reads the current nameState and supportingText values during composition, so a
                // change to either state recomposes this body.
                Flows.initialsAvatar(null, nameState.getValue(), supportingText.getValue(), placeholder, themeColors.D, null, TextUnits.sp(48), 26.0f, themeColors.s, null, changed, 14155782, 1568);
                // Closes the placeholder node first and then its replace group, the reverse of the
                // order they were opened in.
                changed.end(true);
                changed.end(false);
            }
            // Emitted after the image or placeholder, so the overlay box is the header's later
            // child and draws on top of it.
            ColorValue[] overlayColors = new ColorValue[2];
            overlayColors[0] = new ColorValue(transparent);
            overlayColors[1] = new ColorValue(ColorValue.withAlpha(0.6f, ColorValue.BLACK));
            List overlayList = ListUtils.listOf(overlayColors);
            long overlayStart = Offsets.of(0.0f, 200.0f);
            long overlayEnd = Offsets.of(0.0f, Float.POSITIVE_INFINITY);
            Modifier overlayModifier = androidx.compose.foundation.a.a(fillMaxSize, new hl2(overlayList, overlayStart, overlayEnd));
            // The overlay box aligns its content to bottom center, which is where the edit row is
            // placed.
            BoxMeasurePolicy overlayPolicy = BoxLayout.boxMeasure(Registry.BottomCenter, false);
            int hashCode4 = changed.compoundKeyHash;
            PersistentCompositionLocalMap currentCompositionLocalMap4 = changed.currentCompositionLocalMap();
            Modifier materialized4 = ModifierMaterializer.materializeModifier(changed, overlayModifier);
            changed.startReusableNode();
            if (changed.inserting) {
                changed.createNode(function0Node);
            } else {
                changed.useNode();
            }
            NodeUpdates.set(changed, setMeasure, overlayPolicy);
            NodeUpdates.set(changed, setLocalMap, currentCompositionLocalMap4);
            if (changed.inserting || !ObjectUtils.equal(changed.nextSlot(), hashCode4)) {
                ComposeHelpers.updateCompoundKey(hashCode4, changed, hashCode4, setCompoundKey);
            }
            NodeUpdates.set(changed, setModifier, materialized4);
            Modifier editRowModifier = androidx.compose.foundation.layout.a.m(modifier, 0.0f, 0.0f, 0.0f, 12.0f, 7);
            VerticalAlignment centerVertically = Registry.CenterVertically;
            HorizontalArrangement start = LayoutDefaults.HORIZONTAL_START;
            // The edit row lays out the icon, spacer and label from the start, centered
            // vertically.
            RowMeasurePolicy editRowPolicy = RowLayout.rowMeasurePolicy(start, centerVertically, changed, 48);
            int hashCode5 = changed.compoundKeyHash;
            PersistentCompositionLocalMap currentCompositionLocalMap5 = changed.currentCompositionLocalMap();
            Modifier materialized5 = ModifierMaterializer.materializeModifier(changed, editRowModifier);
            changed.startReusableNode();
            if (changed.inserting) {
                changed.createNode(function0Node);
            } else {
                changed.useNode();
            }
            NodeUpdates.set(changed, setMeasure, editRowPolicy);
            NodeUpdates.set(changed, setLocalMap, currentCompositionLocalMap5);
            if (changed.inserting || !ObjectUtils.equal(changed.nextSlot(), hashCode5)) {
                ComposeHelpers.updateCompoundKey(hashCode5, changed, hashCode5, setCompoundKey);
            }
            NodeUpdates.set(changed, setModifier, materialized5);
            IconVector editIcon = LayoutDefaults.editIcon();
            ok4 localColors = qi0.a;
            // The icon and the label both take field q of the colors consumed from localColors, so
            // they always share one color.
            long iconTint = ((pi0) changed.consume(localColors)).q;
            IconComposable.icon(editIcon, null, androidx.compose.foundation.layout.c.l(modifier, 14.0f), iconTint, changed, 432, 0);
            CoroutineSupport.spacer(changed, androidx.compose.foundation.layout.c.p(modifier, 4.0f));
            TextComposables.text("ИЗМЕНИТЬ", null, ((pi0) changed.consume(localColors)).q, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0,
                    gw4.a(((d45) changed.consume(e45.a)).n, 0L, 0L, dn1.g0, null, 0L, null, 0L, null, 16777211), changed, 6, 0, 65530);
            // These three end(true) calls close the edit row, the overlay box and the header box,
            // innermost first.
            changed.end(true);
            changed.end(true);
            changed.end(true);
            CoroutineSupport.spacer(changed, androidx.compose.foundation.layout.c.f(modifier, 12.0f));
            RowMeasurePolicy buttonRowPolicy = RowLayout.rowMeasurePolicy(start, centerVertically, changed, 48);
            int hashCode6 = changed.compoundKeyHash;
            PersistentCompositionLocalMap currentCompositionLocalMap6 = changed.currentCompositionLocalMap();
            // The row gets the bare modifier, so it is only as wide as its buttons and the column
            // centers it.
            Modifier materialized6 = ModifierMaterializer.materializeModifier(changed, modifier);
            changed.startReusableNode();
            if (changed.inserting) {
                changed.createNode(function0Node);
            } else {
                changed.useNode();
            }
            NodeUpdates.set(changed, setMeasure, buttonRowPolicy);
            NodeUpdates.set(changed, setLocalMap, currentCompositionLocalMap6);
            if (changed.inserting || !ObjectUtils.equal(changed.nextSlot(), hashCode6)) {
                ComposeHelpers.updateCompoundKey(hashCode6, changed, hashCode6, setCompoundKey);
            }
            NodeUpdates.set(changed, setModifier, materialized6);
            // Built only once per position: with no change check, the action keeps the
            // switchChecked object it was first given.
            Object group3 = changed.nextSlot();
            MutableState<Boolean> switchChecked = this.switchChecked;
            if (group3 == empty) {
                group3 = new EmojiPickerAction(6, switchChecked);
                changed.updateRememberedValue(group3);
            }
            // The first button is always present, and its content lambda is stored with the
            // composer under a fixed key.
            ButtonComposables.textButton((Action) group3, null, false, null, null, null, ComposableLambdas.rememberLambda(1554141944, new StateCardContent(1, nameState, themeColors), changed), changed, 805306374,
                    510);
            String emoji = nameState.getValue();
            // The second button appears only while nameState is non-blank, and its action captures
            // nameState.
            if (emoji != null && !StringUtils.isBlank(emoji)) {
                changed.startReplaceGroup(-826714464);
                Object group4 = changed.nextSlot();
                if (group4 == empty) {
                    group4 = new EmojiPickerAction(7, nameState);
                    changed.updateRememberedValue(group4);
                }
                ButtonComposables.textButton((Action) group4, null, false, null, null, null, ComposableLambdas.rememberLambda(-9822083, new ColoredContent(themeColors, 18), changed), changed, 805306374, 510);
            } else {
                // The empty branch still opens a replace group under its own key, so the single
                // end(false) after the if closes either branch.
                changed.startReplaceGroup(-840569139);
            }
            changed.end(false);
            changed.end(true);
            // The dialog is part of the composition only while switchChecked is true, and both of
            // its callbacks are remembered without change checks.
            if (switchChecked.getValue()) {
                changed.startReplaceGroup(-62862963);
                Object group5 = changed.nextSlot();
                if (group5 == empty) {
                    group5 = new EmojiPickerAction(8, switchChecked);
                    changed.updateRememberedValue(group5);
                }
                Action dismiss = (Action) group5;
                Object group6 = changed.nextSlot();
                if (group6 == empty) {
                    group6 = new TwoStateAction(nameState, switchChecked, 5);
                    changed.updateRememberedValue(group6);
                }
                // The remembered TwoStateAction is cast to DbTransaction here, so it must
                // implement that type.
                Dialogs.emojiPicker(dismiss, (DbTransaction) group6,
                        "Смайлик вместо фотографии",
                        changed, 438, 0);
            } else {
                changed.startReplaceGroup(-76944279);
            }
            changed.end(false);
            CoroutineSupport.spacer(changed, androidx.compose.foundation.layout.c.f(modifier, 20.0f));
            // Each card follows the same pattern: colors resolved from cardColor on this pass, a
            // rounded shape, and a content lambda stored under its own fixed key.
            Modifier nameCardModifier = androidx.compose.foundation.layout.c.d(modifier, 1.0f);
            ControlColors nameCardColors = BadgeAndMathUtils.resolveControlColors(cardColor, changed);
            Cards.card(nameCardModifier, Shapes.rounded(20.0f), nameCardColors, null, ComposableLambdas.rememberLambda(-2059564409, new NameField(themeColors, placeholder, supportingText), changed), changed, 196614);
            CoroutineSupport.spacer(changed, androidx.compose.foundation.layout.c.f(modifier, 16.0f));
            Modifier secondaryCardModifier = androidx.compose.foundation.layout.c.d(modifier, 1.0f);
            ControlColors secondaryCardColors = BadgeAndMathUtils.resolveControlColors(cardColor, changed);
            MutableState<Boolean> secondaryState = this.secondaryState;
            Cards.card(secondaryCardModifier, Shapes.rounded(20.0f), secondaryCardColors, null, ComposableLambdas.rememberLambda(1619778736, new StateCardContent(2, secondaryState, themeColors), changed), changed, 196614);
            CoroutineSupport.spacer(changed, androidx.compose.foundation.layout.c.f(modifier, 16.0f));
            Modifier detailsCardModifier = androidx.compose.foundation.layout.c.d(modifier, 1.0f);
            ControlColors detailsCardColors = BadgeAndMathUtils.resolveControlColors(cardColor, changed);
            Context context = this.context;
            // birthState is cast to ChatScopeRef on every pass, and a state object that does not
            // implement it throws ClassCastException here.
            Cards.card(detailsCardModifier, Shapes.rounded(20.0f), detailsCardColors, null,
                    ComposableLambdas.rememberLambda(-1103953777, new MessagesScreenContent(themeColors, onNameChanged, onEmailChanged, emailText, phoneText, context, (ChatScopeRef) birthState, 2), changed), changed, 196614);
            CoroutineSupport.spacer(changed, androidx.compose.foundation.layout.c.f(modifier, 40.0f));
            Modifier staticCardModifier = androidx.compose.foundation.layout.c.d(modifier, 1.0f);
            ControlColors staticCardColors = BadgeAndMathUtils.resolveControlColors(cardColor, changed);
            // A static lambda, so this card's content receives none of this object's fields.
            Cards.card(staticCardModifier, Shapes.rounded(16.0f), staticCardColors, null, ComposableLambdas.STATIC_CARD_CONTENT, changed, 196614);
            CoroutineSupport.spacer(changed, androidx.compose.foundation.layout.c.f(modifier, 40.0f));
            DbTransaction onPhotoChanged = this.onPhotoChanged;
            // With onPhotoChanged null, both the optional card and its 16-unit spacer are dropped,
            // leaving only the 40-unit spacer before the next card.
            if (onPhotoChanged != null) {
                changed.startReplaceGroup(-52721468);
                Modifier photoCardModifier = androidx.compose.foundation.layout.c.d(modifier, 1.0f);
                ControlColors photoCardColors = BadgeAndMathUtils.resolveControlColors(cardColor, changed);
                Cards.card(photoCardModifier, Shapes.rounded(20.0f), photoCardColors, null, ComposableLambdas.rememberLambda(-692747275, new OptionalCardContent(themeColors, onPickAvatar, context, genderState, onPhotoChanged), changed), changed, 196614);
                CoroutineSupport.spacer(changed, androidx.compose.foundation.layout.c.f(modifier, 16.0f));
            } else {
                // This empty-branch group keeps the group count the same whether or not the card
                // is shown.
                changed.startReplaceGroup(-76944279);
            }
            changed.end(false);
            Modifier dateCardModifier = androidx.compose.foundation.layout.c.d(modifier, 1.0f);
            ControlColors dateCardColors = BadgeAndMathUtils.resolveControlColors(cardColor, changed);
            Cards.card(dateCardModifier, Shapes.rounded(20.0f), dateCardColors, null, ComposableLambdas.rememberLambda(2038515789, new StateCardContent(0, dateState, themeColors), changed), changed, 196614);
            CoroutineSupport.spacer(changed, androidx.compose.foundation.layout.c.f(modifier, 16.0f));
            Modifier actionCardModifier = androidx.compose.foundation.layout.c.d(modifier, 1.0f);
            ControlColors actionCardColors = BadgeAndMathUtils.resolveControlColors(cardColor, changed);
            Cards.card(actionCardModifier, Shapes.rounded(20.0f), actionCardColors, null, ComposableLambdas.rememberLambda(-685216724, new ActionCardContent(themeColors, onSave), changed), changed, 196614);
            CoroutineSupport.spacer(changed, androidx.compose.foundation.layout.c.f(modifier, 16.0f));
            Modifier buttonModifier = androidx.compose.foundation.layout.c.f(androidx.compose.foundation.layout.c.d(modifier, 1.0f), 56.0f);
            FixedPadding contentPadding = ButtonStyles.defaultPadding;
            // The button's container color is field a of the consumed colors, not a themeColors
            // field.
            ButtonColors buttonColors = ButtonStyles.colors(((pi0) changed.consume(localColors)).a, 0L, 0L, 0L, changed, 14);
            RoundedShape buttonShape = Shapes.rounded(16.0f);
            ComposableFunction4 cropLauncher = this.cropLauncher;
            // The action is rebuilt when cropLauncher or photoRepository compares unequal, or when
            // the context or photoSource instance changes; the single | keeps all four checks
            // running on every pass.
            boolean saveChanged = changed.changed(cropLauncher) | changed.changedInstance(context) | changed.changedInstance(photoSource) | changed.changed(photoRepository);
            Object group7 = changed.nextSlot();
            if (saveChanged || group7 == empty) {
                // Receives the state objects for the name text, the picked Uri, the secondary
                // switch and the emoji, not their current values.
                SaveProfileAction saveAction = new SaveProfileAction(cropLauncher, context, photoSource, photoRepository, supportingText, mutableState, secondaryState, nameState, 1);
                changed.updateRememberedValue(saveAction);
                group7 = saveAction;
            }
            // SAVE_BUTTON_CONTENT is static, so the button's label takes nothing from this object.
            ButtonComposables.button((Action) group7, buttonModifier, false, buttonShape, buttonColors, null, null, ComposableLambdas.SAVE_BUTTON_CONTENT, changed, 805306416, 484);
            CoroutineSupport.spacer(changed, androidx.compose.foundation.layout.c.f(modifier, 24.0f));
            // Closes the column, the last node still open.
            changed.end(true);
        }
        // Unit is returned whether the body was composed or skipped.
        return Unit.INSTANCE;
    }
}
