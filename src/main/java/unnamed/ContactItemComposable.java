/*
 * Composes one contact row for a lazy list: a clickable, full-width row holding a round avatar
 * with the contact's initials, a spacer and the display name. The list, both callbacks and the
 * theme are captured in the constructor, and invoke reads the row's item scope and index from its
 * first two arguments. A remembered click action is built from the contact and both callbacks, and
 * each layout node is started, filled through node setters and ended in a fixed order. When
 * neither the scope nor the index has changed and the composer allows it, the whole body is
 * skipped.
 */
package unnamed;

import java.util.ArrayList;

import ru.alrotix.qky_bt.data.local.entity.Contact;

public final class ContactItemComposable extends TaskBase implements ComposableFunction4 {
    public final ArrayList contacts;
    public final DbTransaction onContactClick;
    public final Action onDeleteClick;
    public final ThemeColors theme;

    public ContactItemComposable(ArrayList arrayList, DbTransaction onContactClick, Action onDeleteClick, ThemeColors theme) {
        super(4);
        this.contacts = arrayList;
        this.onContactClick = onContactClick;
        this.onDeleteClick = onDeleteClick;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LayoutScope itemScope = (LayoutScope) obj;
        int index = ((Number) obj2).intValue();
        UiComposer composer = (UiComposer) obj3;
        int i = ((Number) obj4).intValue();
        // The 6 bits stay clear until this row's scope change state is known; 2 is set when the
        // composer reports the scope unchanged and 4 when it reports a change.
        if ((i & 6) == 0) {
            i |= true ^ composer.changed(itemScope) ? 2 : 4;
        }
        // The 48 bits play the same role for the index: 16 when unchanged and 32 when changed.
        if ((i & 48) == 0) {
            i |= true ^ composer.changedInt(index) ? 16 : 32;
        }
        // Skipping needs bits 2, 16 and 128 set and bit 1 clear. For example, a call that enters
        // with 0 and finds both arguments unchanged reaches 18, and 18 & 147 is 18, not 146, so
        // the row is still composed.
        if ((i & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The index comes from the lazy list, so it is expected to lie within the list's
            // bounds; otherwise get throws.
            Contact contact = (Contact) contacts.get(index);
            composer.startGroup(1405380627);
            ModifierCompanion modifier0 = ModifierCompanion.INSTANCE;
            UiModifier modifier = androidx.compose.foundation.layout.c.d(modifier0, 1f);
            DbTransaction onClick = this.onContactClick;
            // The changed calls are joined with a non-short-circuit |, so every one runs on each
            // pass rather than stopping at the first true result.
            boolean changed = composer.changed(onClick) | composer.changed(contact);
            Action onDelete = this.onDeleteClick;
            boolean anyChanged = changed | composer.changed(onDelete);
            Object clickAction = composer.rememberedValue();
            // The click action is rebuilt only when a callback or the contact has changed, or when
            // nothing has been remembered yet; otherwise the stored instance is reused.
            if (anyChanged || clickAction == RememberSentinel.EMPTY) {
                clickAction = new ContactClickAction(onClick, contact, onDelete);
                composer.updateRememberedValue(clickAction);
            }
            UiModifier modifier2 = androidx.compose.foundation.a.f(modifier, false, null, (Action) clickAction, 7);
            modifier2 = androidx.compose.foundation.layout.a.k(modifier2, 0f, 12f, 1);
            VerticalAlignment verticalC = Registry.rowAlignment;
            RowMeasurePolicy boxMeasurePolicy = RowPolicies.rowMeasurePolicy(LayoutDefaults.horizontalArrangement, verticalC, composer, 48);
            int i3 = composer.compoundKeyHash;
            LocalMap locals = composer.currentLocals();
            UiModifier rowModifier = StreamCloser.materialize(composer, modifier2);
            NodeFactory nodeFactory = NodeSetters.nodeFactory;
            // Starts the row node. On first composition the node is created from the factory; on
            // later passes the existing node is reused.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            MeasurePolicySetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(composer, setMeasurePolicy, boxMeasurePolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            NodeUpdater.set(composer, setLocals, locals);
            KeyHashSetter setKeyHash = NodeSetters.setKeyHash;
            // The key hash is written only on insertion or when the remembered value differs from
            // the current compound key hash, so unchanged rows skip this write.
            if (composer.inserting || !EqualityChecks.areEqual(composer.rememberedValue(), i3)) {
                ComposeHelpers.applyKeyHash(i3, composer, i3, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdater.set(composer, setModifier, rowModifier);

            // Round avatar box with the contact's initials
            UiModifier avatarModifier = androidx.compose.foundation.a.b(
                    ClipHelpers.clip(androidx.compose.foundation.layout.c.l(modifier0, 40f), ShapeDefaults.clipShape),
                    theme.accentColor, LayoutDefaults.backgroundShape);
            // The avatar is a second node nested inside the row and is started and filled in the
            // same steps as the row.
            BoxMeasurePolicy avatarPolicy = BoxPolicies.measurePolicy(Registry.boxAlignment, false);
            int avatarKeyHash = composer.compoundKeyHash;
            LocalMap avatarLocals = composer.currentLocals();
            UiModifier avatarMaterialized = StreamCloser.materialize(composer, avatarModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, avatarPolicy);
            NodeUpdater.set(composer, setLocals, avatarLocals);
            if (composer.inserting || !EqualityChecks.areEqual(composer.rememberedValue(), avatarKeyHash)) {
                ComposeHelpers.applyKeyHash(avatarKeyHash, composer, avatarKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, avatarMaterialized);
            // The avatar text is derived from both the name and the id.
            String initials = ContactFormatter.avatarText(contact.getName(), contact.getId());
            // The palette's local: the row's texts take its body colour.
            CompositionKey typographyKey = ae3.c;
            TextComposables.text(initials, null, ((TextStyle) composer.consume(typographyKey)).bodyStyle, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                    131066);
            // Closes the avatar node, so the spacer and the name become siblings of the avatar
            // inside the row.
            composer.endGroup(true);
            Spacers.spacer(composer, androidx.compose.foundation.layout.c.p(modifier0, 12f));
            TextComposables.text(ContactFormatter.displayName(contact.getName(), contact.getId()), null, ((TextStyle) composer.consume(typographyKey)).bodyStyle, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
            // Closes the row node, and the next call closes the group opened with startGroup; the
            // closing order must mirror the opening order.
            composer.endGroup(true);
            composer.endGroup(false);
        }
        return UnitValue.INSTANCE;
    }
}
