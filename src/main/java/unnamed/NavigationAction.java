package unnamed;

import kotlin.Unit;
import java.util.Map;

import ru.alrotix.qky_bt.data.local.entity.Contact;

public final class NavigationAction
implements to1 {
    public final int actionType;
    public final l33 $navigator;

    public NavigationAction(l33 navigator, int n2) {
        this.actionType = n2;
        this.$navigator = navigator;
    }

    /**
     * actionType 0 opens the contact's info route. Any other value treats the argument as a name
     * and opens a solo game route, e.g. "game/x/42/solo/-/-".
     */
    @Override
    public final Object f(Object object) {
        int n2 = this.actionType;
        Unit unit = q45.a;
        l33 navigator = this.$navigator;
        if (n2 != 0) {
            String string2 = (String)object;
            Map emptyMap = o71.a;
            t22 range = new t22(0, 2147483646, 1);
            q1 random = is3.X;
            int n3;
            // If bo2.F rejects the range, the message goes to b34.g and f returns null instead of
            // the unit value.
            try {
                n3 = bo2.F(range);
            } catch (IllegalArgumentException e) {
                b34.g(e.getMessage());
                return null;
            }
            StringBuilder stringBuilder = new StringBuilder("game/");
            stringBuilder.append(string2);
            stringBuilder.append("/");
            stringBuilder.append(n3);
            stringBuilder.append("/solo/-/-");
            l33.l(navigator, stringBuilder.toString(), null, 6);
            return unit;
        }
        Contact contact = (Contact)object;
        l33.l(navigator, "contact_info/" + contact.getId(), null, 6);
        return unit;
    }
}
