package unnamed;

import kotlin.jvm.functions.Function0;

/** One entry of a drop-down menu: its label and what a tap on it does. */
public final class MenuItem {
    public final String label;
    public final Function0 onClick;

    public MenuItem(String label, Function0 onClick) {
        this.label = label;
        this.onClick = onClick;
    }
}
