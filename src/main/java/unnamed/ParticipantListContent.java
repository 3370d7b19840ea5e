package unnamed;

import androidx.compose.foundation.ClickableElement;

import java.util.List;

import ru.alrotix.qky_bt.data.local.entity.Contact;

/**
 * The create-group screen's contact list (kind 4): one row per contact, marked when chosen; a tap
 * adds the contact's id to {@code selected} or takes it out.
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
        ((LazyListScope) scope).items(contacts.size(), (kotlin.jvm.functions.Function1) index -> ((Contact) contacts.get((Integer) index)).getId(),
                null, (kotlin.jvm.functions.Function4) (itemScope, index, composer, flags) -> {
                    Contact contact = (Contact) contacts.get((Integer) index);
                    boolean chosen = selected.contains(contact.getId());
                    ro1 toggle = () -> {
                        if (!selected.remove(contact.getId())) {
                            selected.add(contact.getId());
                        }
                        return q45.a;
                    };
                    mv4.b((chosen ? "\u2713 " : "") + ContactFormatter.displayName(contact.getName(), contact.getId()),
                            androidx.compose.foundation.layout.c.d(ly2.X, 1.0F).y(new ClickableElement(true, toggle, null)),
                            chosen ? colors.accent : 0L, TextUnits.sp(16), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                            (bn0) composer, 0, 0, 131064);
                    return q45.a;
                });
        return q45.a;
    }
}
