/*
 * Defers handing one contact to a DbTransaction until invoke runs; every actionType value,
 * including ones outside 0 to 2, ends in the same process call and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import ru.alrotix.qky_bt.data.local.entity.Contact;

public final class ContactTask implements Action{
    public final int actionType;
    public final DbTransaction presenter;
    public final Contact contact;

    /**
     * Only stores its arguments; nothing touches the contact until invoke.
     */
    public ContactTask(DbTransaction presenter, Contact contact, int actionType) {
        this.actionType = actionType;
        this.presenter = presenter;
        this.contact = contact;
    }

    @Override
    public final Object invoke() {
        // Each branch makes the same call, so the action type does not change the result.
        switch (actionType) {
            case 0:
                presenter.process(contact);
                return Unit.INSTANCE;
            case 1:
                presenter.process(contact);
                return Unit.INSTANCE;
            case 2:
                presenter.process(contact);
                return Unit.INSTANCE;
            default:
                presenter.process(contact);
                return Unit.INSTANCE;
        }
    }
}
