package unnamed;

import ru.alrotix.qky_bt.data.local.entity.Contact;

/** A tap on a contact row of a picker: hands the contact on, then runs the follow-up action. */
public final class ContactClickAction implements Action {
    public final DbTransaction onClick;
    public final Contact contact;
    public final Action then;

    public ContactClickAction(DbTransaction onClick, Contact contact, Action then) {
        this.onClick = onClick;
        this.contact = contact;
        this.then = then;
    }

    @Override
    public Object invoke() {
        onClick.invoke(contact);
        then.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
