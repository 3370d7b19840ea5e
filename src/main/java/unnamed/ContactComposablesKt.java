/*
 * Builds contact UI pieces through a Composer: a clickable surface row, an avatar card whose
 * gradient comes from a palette chosen by contact id, and a searchable contact list. A static
 * initializer turns every palette color pair into a two-color list once, and contactAvatar reads
 * that shared list by index. Each composable works out change flags for its arguments, checks them
 * against a mask to decide whether to run its body, and keeps per-call objects in composer slots
 * guarded by the wm0.a sentinel.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.alrotix.qky_bt.data.local.entity.Contact;

public abstract class ContactComposablesKt {
    /**
     * Entry i is built from AvatarPalette.colorPairs entry i in the same order, so a palette index
     * can be used directly to read this list.
     */
    public static final ArrayList avatarBrushes;

    // One two-color list per palette entry, used as the avatar gradient.
    static {
        Iterable iterable = AvatarPalette.colorPairs;
        // The capacity comes from the palette's size, or 10 when collectionSizeOrDefault cannot
        // get a size.
        ArrayList list = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            ColorValue[] colors = new ColorValue[2];
            Pair3 pair = (Pair3) iterator.next();
            // Both pair elements are cast to Number, so a non-numeric element throws
            // ClassCastException and class initialization fails.
            int firstValue = ((Number) pair.first).intValue();
            int secondValue = ((Number) pair.second).intValue();
            long firstColor = NameFormatter.toColor(firstValue);
            colors[0] = new ColorValue(firstColor);
            long secondColor = NameFormatter.toColor(secondValue);
            colors[1] = new ColorValue(secondColor);
            list.add(ListFactory.listOf(colors));
        }
        avatarBrushes = list;
    }

    public static final void clickableSurfaceItem(sz1 state, long color, Action onClick, float horizontalPadding, float verticalPadding, Composer composer, int changed) {
        composer.Z(51040459);
        // Each argument adds one of two bits: 4 or 2 for state, 32 or 16 for color, and 256 or 128
        // for onClick, depending on whether the matching composer check returns true.
        int dirty = changed | (composer.f(state) ? 4 : 2) | (composer.e(color) ? 32 : 16) | (composer.h(onClick) ? 256 : 128);
        // The masked value must equal 0x2492, meaning bits 2, 16, 128, 1024 and 8192 are set and
        // bit 0 is clear. For example, changed = 0 with every check false gives 146, so the body
        // runs.
        if ((dirty & 0x2493) == 9362 && composer.E()) {
            composer.S();
        } else {
            // Only horizontalPadding goes into the modifier; verticalPadding, state and color are
            // passed to the content lambda instead.
            long surface = ((sr3) composer.k(ae3.c)).o;
            q24 shape = r24.a;
            Modifier2 modifier = androidx.compose.foundation.layout.c.l(ModifierCompanion.INSTANCE, horizontalPadding);
            // Bits 0x380 hold onClick's flags, and 256 is the value set when composer.h(onClick)
            // returned true.
            int onClickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object clickHandler = composer.N();
            // A new zt wrapper is stored only when onClick's flag is set or the slot holds the
            // sentinel; otherwise the stored wrapper is reused.
            if (onClickChanged != 0 || clickHandler == wm0.a) {
                clickHandler = new zt(5, onClick);
                composer.h0(clickHandler);
            }
            do4.a(androidx.compose.foundation.a.f(modifier, false, null, (ro1) clickHandler, 7), shape, surface, 0L, 0.0F, 0.0F, null,
                    ComposeLambdas.rememberComposableLambda(-2035304218, new up0(verticalPadding, state, color), composer), composer, 12582912, 120);
        }
        du3 scope = composer.v();
        if (scope != null) {
            // The object given to the scope holds the original arguments and the incoming changed
            // value, not the computed dirty bits.
            scope.d = new vp0(state, color, onClick, horizontalPadding, verticalPadding, changed);
        }
    }

    public static final void contactAvatar(Contact contact, Action onClick, Action onCall, Action onVideo, Action onInfo, Composer composer, int changed) {
        composer.Z(861598455);
        // The five arguments use bit pairs 4/2, 32/16, 256/128, 2048/1024 and 16384/8192. The mask
        // keeps only the low bit of each pair plus bit 0, so any argument whose check returns true
        // prevents the match.
        if (((changed | (composer.f(contact) ? 4 : 2) | (composer.h(onClick) ? 32 : 16) | (composer.h(onCall) ? 256 : 128) | (composer.h(onVideo) ? 2048 : 1024)
                | (composer.h(onInfo) ? 16384 : 8192)) & 0x2493) == 9362 && composer.E()) {
            composer.S();
        } else {
            sr3 colors = (sr3) composer.k(ae3.c);
            List palette = AvatarPalette.colorPairs;
            // indexFor must return a value below avatarBrushes' size, or get throws
            // IndexOutOfBoundsException.
            int paletteIndex = AvatarPalette.indexFor(contact.getId());
            List brushColors = (List) avatarBrushes.get(paletteIndex);
            long containerColor = colors.l;
            // The same 28-unit shape is used for the clip, the border and the surface, so all
            // three outlines line up.
            q24 shape = r24.a(28.0F);
            do4.a(NameFormatter.border(androidx.compose.foundation.a.f(ExceptionHandling.clip(androidx.compose.foundation.layout.c.d(ModifierCompanion.INSTANCE, 1.0F),
                    r24.a(28.0F)), false, null, onClick, 7), 1.0F, colors.n, r24.a(28.0F)), shape, containerColor, 0L, 0.0F, 0.0F, null,
                    ComposeLambdas.rememberComposableLambda(1872609170, new ComposeContentLambda(colors, brushColors, contact, onCall, onVideo, onInfo), composer), composer, 12582912, 120);
        }
        du3 scope = composer.v();
        if (scope != null) {
            scope.d = new tp0(contact, onClick, onCall, onVideo, onInfo, changed);
        }
    }

    public static final void contactSearchList(List contacts, Callback onClick, Callback onLongClick, Callback onCall, Callback onMessage, hp1 content, Action onDismiss, Composer composer, int changed) {
        // Each getClass call throws NullPointerException for a null argument before any composer
        // call is made.
        contacts.getClass();
        onClick.getClass();
        onLongClick.getClass();
        onCall.getClass();
        onMessage.getClass();
        content.getClass();
        onDismiss.getClass();
        composer.Z(121709801);
        // The mask 0x92493 covers the seven arguments' low bits (2 up to 524288) plus bit 0, and
        // the target 0x92492 requires every low bit set and bit 0 clear.
        if (((changed | (composer.h(contacts) ? 4 : 2) | (composer.h(onClick) ? 32 : 16) | (composer.h(onLongClick) ? 256 : 128) | (composer.h(onCall) ? 2048 : 1024)
                | (composer.h(onMessage) ? 16384 : 8192) | (composer.h(content) ? 131072 : 65536) | (composer.h(onDismiss) ? 1048576 : 524288)) & 0x92493)
                == 599186 && composer.E()) {
            composer.S();
        } else {
            sr3 colorScheme = (sr3) composer.k(ae3.c);
            Object queryValue = composer.N();
            aw empty = wm0.a;
            if (queryValue == empty) {
                // The query, isSearching, expanded and dismisser objects are each created only
                // when their slot returns the sentinel; the query starts as an empty string and
                // both flags start as false.
                queryValue = StateFactory.mutableStateOf("", e91.D0);
                composer.h0(queryValue);
            }
            MutableState query = (MutableState) queryValue;
            Object searchingValue = composer.N();
            if (searchingValue == empty) {
                searchingValue = StateFactory.mutableStateOf(Boolean.FALSE, e91.D0);
                composer.h0(searchingValue);
            }
            MutableState isSearching = (MutableState) searchingValue;
            Object expandedValue = composer.N();
            if (expandedValue == empty) {
                expandedValue = StateFactory.mutableStateOf(Boolean.FALSE, e91.D0);
                composer.h0(expandedValue);
            }
            MutableState expanded = (MutableState) expandedValue;
            Object dismisserValue = composer.N();
            if (dismisserValue == empty) {
                dismisserValue = new Dismisser();
                composer.h0(dismisserValue);
            }
            Dismisser dismisser = (Dismisser) dismisserValue;
            String value = (String) query.getValue();
            boolean contactsChanged = composer.f(contacts);
            // The non-short-circuit | makes sure composer.f runs for both value and contacts on
            // every call.
            boolean inputsChanged = composer.f(value) | contactsChanged;
            Object filtered = composer.N();
            // When neither input is flagged and the slot already holds a list, the stored list is
            // reused without filtering again.
            if (inputsChanged || filtered == empty) {
                // Only single contacts are listed; groups and news channels are skipped.
                ArrayList candidates = new ArrayList<>();
                Iterator iterator = contacts.iterator();
                while (iterator.hasNext()) {
                    Object next;
                    Object item = next = iterator.next();
                    Contact contact = (Contact) next;
                    if (!contact.isGroup() && !contact.isNewsChannel()) {
                        candidates.add(item);
                    }
                }
                // An empty query lets every non-group, non-news contact through unchanged.
                if (((String) query.getValue()).length() == 0) {
                    filtered = candidates;
                } else {
                    // Name matches ignore case, id matches are case-sensitive.
                    ArrayList matches = new ArrayList<>();
                    for (Object candidate : candidates) {
                        Object current;
                        Object item = current = candidate;
                        Contact contact = (Contact) current;
                        // For example, query "ann" matches a contact named "Anna" but not one
                        // whose only match would be the id "ANN-1".
                        if (StringUtils.contains(contact.getName(), (String) query.getValue(), true)
                                || StringUtils.contains(contact.getId(), (String) query.getValue(), false)) {
                            matches.add(item);
                        }
                    }
                    filtered = matches;
                }
                // The new list is written back so that later calls with the same query and
                // contacts reuse it.
                composer.h0(filtered);
            }
            List visibleContacts = (List) filtered;
            // The field and fieldValue states are created only on this branch, so they exist only
            // after expanded has been true at least once.
            if ((Boolean) expanded.getValue()) {
                composer.X(905453864);
                Object fieldState = composer.N();
                if (fieldState == empty) {
                    fieldState = StateFactory.mutableStateOf("", e91.D0);
                    composer.h0(fieldState);
                }
                MutableState field = (MutableState) fieldState;
                Object fieldValueState = composer.N();
                if (fieldValueState == empty) {
                    fieldValueState = StateFactory.mutableStateOf(new yu4(0L, "", 6), e91.D0);
                    composer.h0(fieldValueState);
                }
                MutableState fieldValue = (MutableState) fieldValueState;
                Object dismissHandler = composer.N();
                if (dismissHandler == empty) {
                    dismissHandler = new e90(16, expanded);
                    composer.h0(dismissHandler);
                }
                js2.b((Action) dismissHandler, ComposeLambdas.rememberComposableLambda(-1670110089, new d90(content, field, fieldValue, expanded), composer), null,
                        ComposeLambdas.rememberComposableLambda(-512577799, new ComposeScreenLambda(5, expanded), composer), new ContactsUiLambda(24, (byte) 0), ComposeLambdas.rememberComposableLambda(1223720636, new ChatContentLambda(9, field, fieldValue), composer), null, 0L,
                        0L, 0L, 0L, null, composer, 1772598, 16276);
            } else {
                // The two branches pass different keys to composer.X, and composer.q(false)
                // follows whichever branch was taken.
                composer.X(902526937);
            }
            composer.q(false);
            sr3 topBarColors;
            // topBarColors is the same colorScheme object; it is handed to both the top bar lambda
            // and ParticipantsContent, which also receives the filtered visibleContacts and the
            // four row callbacks.
            bo2.e(null, ComposeLambdas.rememberComposableLambda(-13775187, new tp0(topBarColors = colorScheme, isSearching, dismisser, query, onDismiss), composer), null, null,
                    ComposeLambdas.rememberComposableLambda(-2125364112, new ComposeScreenLambda(6, expanded), composer), 0, colorScheme.o, 0L, null,
                    ComposeLambdas.rememberComposableLambda(2020782904, new ParticipantsContent(visibleContacts, onClick, onLongClick, onCall, onMessage, topBarColors), composer), (bn0) composer, 806903856, 429);
        }
        du3 scope = composer.v();
        if (scope != null) {
            // As in the other two functions, the scope receives the original seven arguments and
            // the incoming changed value.
            scope.d = new xp0(contacts, onClick, onLongClick, onCall, onMessage, content, onDismiss, changed);
        }
    }
}
