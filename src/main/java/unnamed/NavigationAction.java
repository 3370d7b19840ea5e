/*
 * A one-argument callback that turns its input into a route on the stored AppNavigator. actionType
 * 0 treats the argument as a Contact and opens its contact_info route; any other value treats it
 * as a string and opens a game route that carries a freshly drawn random number.
 */
package unnamed;

import kotlin.Unit;
import java.util.Map;

import ru.alrotix.qky_bt.data.local.entity.Contact;

public final class NavigationAction
implements to1 {
    public final int actionType;
    public final AppNavigator $navigator;

    public NavigationAction(AppNavigator navigator, int n2) {
        this.actionType = n2;
        this.$navigator = navigator;
    }

    @Override
    public final Object f(Object object) {
        int n2 = this.actionType;
        Unit unit = q45.a;
        AppNavigator navigator = this.$navigator;
        if (n2 != 0) {
            String string2 = (String)object;
            Map emptyMap = java.util.Collections.emptyMap();
            t22 range = new t22(0, 2147483646, 1);
            kotlin.random.Random random = kotlin.random.Random.Default;
            int n3;
            // If the range is rejected, the message goes to b34.g and f returns null instead of
            // the unit value.
            try {
                // Kotlin's nextInt excludes its upper bound, hence the + 1 on range.last.
                n3 = random.nextInt(range.first, range.last + 1);
            } catch (IllegalArgumentException e) {
                b34.g(e.getMessage());
                return null;
            }
            // For an argument "chess" and a draw of 42 the route becomes game/chess/42/solo/-/-.
            StringBuilder stringBuilder = new StringBuilder("game/");
            stringBuilder.append(string2);
            stringBuilder.append("/");
            stringBuilder.append(n3);
            stringBuilder.append("/solo/-/-");
            navigator.navigate(stringBuilder.toString());
            return unit;
        }
        Contact contact = (Contact)object;
        navigator.navigate("contact_info/" + contact.getId());
        return unit;
    }
}
