/*
 * Item-content lambda for lazy lists that draws one of three row styles chosen by kind. Compose
 * calls invoke with the item scope, the row index, the composer and change flags; each branch
 * computes dirty bits, skips when nothing changed, otherwise emits the row and remembers its click
 * handler. Kind 0 draws a contact with avatar initials, name and an optional check mark, kind 1 a
 * removable entry, and any other kind a selectable entry. The fields are shared by all kinds and
 * their runtime types depend on kind.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import ru.alrotix.qky_bt.data.local.entity.Contact;

public final class ContactListContent extends TaskBase implements ComposableFunction4 {
   /**
    * Selects the branch in invoke: 0 contacts, 1 removable entries, any other value selectable
    * entries.
    */
   public final int kind;
   /**
    * Rows read by index; the element type depends on kind.
    */
   public final List items;
   /**
    * Kind 0 holds selected contact ids, kind 1 is only sized to decide removability, other kinds
    * hold blocked ids.
    */
   public final List otherItems;
   /**
    * AppColors for kind 0, the remove handler's DbTransaction for kind 1, the set of selected ids
    * otherwise.
    */
   public final Object extra;

   /**
    * Fixes kind 2, so rows use the selectable-entry branch; super(4) matches the four invoke
    * arguments.
    */
   public ContactListContent(List items, Set selected, MessageList checked) {
      super(4);
      this.kind = 2;
      this.items = items;
      this.extra = selected;
      this.otherItems = checked;
   }

   @Override
   public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      int kind = this.kind;
      Object unit = UnitValue.INSTANCE;
      EmptyValue empty = Sentinels.EMPTY;
      boolean removable = true;
      Object extra = this.extra;
      List items = this.items;
      // Flags ORed in when the composer reports the index (16) or scope (2) unchanged; 32 and 4
      // mark a change.
      int indexUnchanged = 16;
      int scopeUnchanged = 2;
      List otherItems = this.otherItems;
      switch (kind) {
         case 0: {
            LayoutScope scope = (LayoutScope) scopeArg;
            int index = ((Number) indexArg).intValue();
            UiComposer composer = (UiComposer) composerArg;
            int changed = ((Number) changedArg).intValue();
            AppColors colors = (AppColors) extra;
            MessageList selection = (MessageList) otherItems;
            int dirty;
            // The composer is asked about the scope only when the caller's bits 0x6 carry no
            // information.
            if ((changed & 6) == 0) {
               dirty = changed | (composer.changed(scope) ? 4 : scopeUnchanged);
            } else {
               dirty = changed;
            }
            // Skips only when bits 0x80, 0x10 and 0x02 are set and 0x01 is clear, e.g. changed
            // 0x80 with an unchanged scope and index gives 0x92 = 146; changed 0 gives 18, so the
            // row is drawn.
            if ((((changed & 0x30) == 0 ? dirty | (composer.changed(index) ? 32 : indexUnchanged) : dirty) & 0x93) == 146 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Kind 0 requires items to be an ArrayList of Contact.
               Contact contact = (Contact) ((ArrayList) items).get(index);
               composer.startReplaceableGroup(518937977);
               // Decides the check mark and is captured by the click handler.
               boolean contains = selection.contains(contact.getId());
               ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
               Modifier2 fullWidth = androidx.compose.foundation.layout.c.d(modifierCompanion, 1.0F);
               boolean invalid = composer.changed(contains) | composer.changed(contact);
               Object onClick = composer.rememberedValue();
               // The toggle handler is rebuilt only when contains or the contact changed, or
               // nothing is remembered yet (the EMPTY sentinel).
               if (invalid || onClick == empty) {
                  onClick = new ContactToggle(contains, selection, contact);
                  composer.updateRememberedValue(onClick);
               }
               // Full-width clickable row padded by 16 on all sides.
               Modifier2 rowModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.f(fullWidth, false,
                     null, (Action) onClick, 7), 16.0F);
               VerticalAlign centerVertically = Alignments.centerVertically;
               // Children are laid out from the start and centred vertically.
               RowPolicy rowPolicy = RowPolicies.rowPolicy(LayoutDefaults.startArrangement, centerVertically, composer, 48);
               int rowKeyHash = composer.compoundKeyHash;
               LocalValueMap rowLocals = composer.currentCompositionLocalMap();
               Modifier2 rowMaterialized = StreamCloser.materialize(composer, rowModifier);
               NodeConstructor constructor = ComposeNodeKeys.constructor;
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }
               MeasurePolicySetter setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
               NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
               NodeSetter setLocalMap = ComposeNodeKeys.setLocalMap;
               NodeUpdater.set(composer, setLocalMap, rowLocals);
               UpdateBlock setCompositeKeyHash = ComposeNodeKeys.setCompositeKeyHash;
               // The key hash is applied on insertion or when it differs from the remembered
               // value.
               if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), rowKeyHash)) {
                  StringBuilderFactory.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
               }
               NodeSetter setModifier = ComposeNodeKeys.setModifier;
               NodeUpdater.set(composer, setModifier, rowMaterialized);
               // round avatar with the contact's initials
               Modifier2 avatarModifier = androidx.compose.foundation.a.b(ModifierClips.clip(androidx.compose.foundation.layout.c.l(modifierCompanion, 40.0F),
                     CircleShapes.CIRCLE), colors.avatarColor, LayoutDefaults.rectangleShape);
               BoxPolicy boxPolicy = BoxLayouts.measurePolicy(Alignments.center, false);
               int boxKeyHash = composer.compoundKeyHash;
               LocalValueMap boxLocals = composer.currentCompositionLocalMap();
               Modifier2 boxMaterialized = StreamCloser.materialize(composer, avatarModifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }
               NodeUpdater.set(composer, setMeasurePolicy, boxPolicy);
               NodeUpdater.set(composer, setLocalMap, boxLocals);
               if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), boxKeyHash)) {
                  StringBuilderFactory.applyCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash);
               }
               NodeUpdater.set(composer, setModifier, boxMaterialized);
               // Initials are derived from the name together with the id.
               String initials = ContactFormatting.initials(contact.getName(), contact.getId());
               LocalKey localColors = ThemeLocals.LOCAL_COLORS;
               MaterialText.Text(initials, null, ((pi0) composer.consume(localColors)).q, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                     null, composer, 0, 0, 131066);
               // Closes the avatar node; the row node stays open for the spacer, name and check
               // mark.
               composer.endBlock(true);
               // A 16-wide gap separates the avatar from the name.
               Spacers.spacer(composer, androidx.compose.foundation.layout.c.p(modifierCompanion, 16.0F));
               String displayName = ContactFormatting.displayName(contact.getName(), contact.getId());
               long textColor = ((pi0) composer.consume(localColors)).q;
               // The name fills the remaining width, pushing the check mark to the end.
               MaterialText.Text(displayName, RowModifiers.fillWeight(), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                     131064);
               if (contains) {
                  // Checked and unchecked states open groups with different keys so the presence
                  // of the icon is tracked separately.
                  composer.startReplaceableGroup(1909965599);
                  IconViews.icon(CoreUtils.checkIcon(), null, null, colors.checkTint, composer, 48, 4);
               } else {
                  composer.startReplaceableGroup(1902373823);
               }
               // Closes, in order, the check group, the row node and the group opened for this
               // item; the order must mirror the opens.
               composer.endBlock(false);
               composer.endBlock(true);
               composer.endBlock(false);
            }
            return unit;
         }
         case 1: {
            LayoutScope scope = (LayoutScope) scopeArg;
            int index = ((Number) indexArg).intValue();
            UiComposer composer = (UiComposer) composerArg;
            int changed = ((Number) changedArg).intValue();
            DbTransaction onRemove = (DbTransaction) extra;
            int dirty;
            if ((changed & 6) == 0) {
               dirty = changed | (composer.changed(scope) ? 4 : scopeUnchanged);
            } else {
               dirty = changed;
            }
            if ((((changed & 0x30) == 0 ? dirty | (composer.changed(index) ? 32 : indexUnchanged) : dirty) & 0x93) == 146 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // items must hold RemovableEntry objects for kind 1.
               RemovableEntry entry = (RemovableEntry) items.get(index);
               composer.startReplaceableGroup(198315854);
               // the last remaining entry cannot be removed
               if (otherItems.size() <= 1) {
                  removable = false;
               }
               // The remove handler is rebuilt when onRemove or the entry changes.
               boolean invalid = composer.changed(onRemove) | composer.changed(entry);
               Object onClick = composer.rememberedValue();
               if (invalid || onClick == empty) {
                  onClick = new ListItemContent(5, onRemove, entry, false);
                  composer.updateRememberedValue(onClick);
               }
               UiHelpers.RemovableEntryRow(entry, removable, (Action) onClick, composer, 0);
               composer.endBlock(false);
            }
            return unit;
         }
         default: {
            LayoutScope scope = (LayoutScope) scopeArg;
            int index = ((Number) indexArg).intValue();
            UiComposer composer = (UiComposer) composerArg;
            int changed = ((Number) changedArg).intValue();
            MessageList blocked = (MessageList) otherItems;
            int dirty;
            if ((changed & 6) == 0) {
               dirty = changed | (composer.changed(scope) ? 4 : scopeUnchanged);
            } else {
               dirty = changed;
            }
            if ((((changed & 0x30) == 0 ? dirty | (composer.changed(index) ? 32 : indexUnchanged) : dirty) & 0x93) == 146 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // items must hold SelectableEntry objects here.
               SelectableEntry entry = (SelectableEntry) items.get(index);
               composer.startReplaceableGroup(-1065762450);
               boolean contains = ((Set) extra).contains(entry.id);
               // Enabled when already selected or not blocked: a selected blocked entry stays
               // enabled, an unselected blocked one is disabled.
               boolean enabled = contains || !blocked.contains(entry.id);
               // Only a change of entry rebuilds the handler; the blocked list is captured when it
               // is created.
               boolean invalid = composer.changed(entry);
               Object onClick = composer.rememberedValue();
               if (invalid || onClick == empty) {
                  onClick = new ListItemContent(4, blocked, entry, false);
                  composer.updateRememberedValue(onClick);
               }
               UiHelpers.SelectableEntryRow(entry, enabled, contains, (Action) onClick, composer, 0);
               composer.endBlock(false);
            }
            return unit;
         }
      }
   }

   /**
    * General constructor taking items, otherItems, extra and kind in that order.
    */
   public ContactListContent(List items, List otherItems, Object extra, int kind) {
      super(4);
      this.kind = kind;
      this.items = items;
      this.otherItems = otherItems;
      this.extra = extra;
   }
}
