/*
 * Two static factories build Elements. createWithEmpty passes an empty list as the value and a
 * true flag in the PrioritizedItem, while createWith passes the given value and a false flag.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public abstract class ElementsFactory extends Message2 implements Serializable {
    public static Elements createWithEmpty(Message2 container, Message2 message, int number, Policy policy, Class type) {
        List list = Collections.EMPTY_LIST;
        return new Elements(container, list, message, new PrioritizedItem(number, policy, true), type);
    }

    public static Elements createWith(Message2 container, Object value, Message2 message, int number, Policy policy, Class type) {
        return new Elements(container, value, message, new PrioritizedItem(number, policy, false), type);
    }

    public ElementsFactory() {
    }
}
