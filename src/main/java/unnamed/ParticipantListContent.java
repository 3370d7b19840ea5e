package unnamed;

import java.util.ArrayList;
import java.util.List;

import ru.alrotix.qky_bt.data.local.entity.Contact;

/**
 * The create-group screen's contact list (kind 4): one {@link ContactListContent} row (kind 0) per
 * contact, keyed by its id; a tap toggles the contact in {@code selected}.
 */
public final class ParticipantListContent implements to1 {
    public final List contacts;
    public final rf4 selected;
    public final AppPalette colors;

    public ParticipantListContent(List contacts, rf4 selected, AppPalette colors, int kind) {
        this.contacts = contacts;
        this.selected = selected;
        this.colors = colors;
    }

    @Override
    public Object f(Object scope) {
        // The row reads its items as an ArrayList.
        ArrayList items = new ArrayList(contacts);
        ((LazyListScope) scope).items(items.size(), (kotlin.jvm.functions.Function1) index -> ((Contact) items.get((Integer) index)).getId(),
                null, new ContactListContent(items, selected, colors, 0));
        return q45.a;
    }
}
