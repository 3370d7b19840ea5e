package unnamed;

/**
 * Contents of the call screen's buttons by kind; kind 1 is a toggle button's icon, with its label
 * as the description, dark on the white background when active and white otherwise.
 */
public final class ToggleButtonContent implements hp1 {
    public final sz1 icon;
    public final String label;
    public final boolean active;

    public ToggleButtonContent(int kind, sz1 icon, String label, boolean active) {
        this.icon = icon;
        this.label = label;
        this.active = active;
    }

    @Override
    public Object u(Object composerArg, Object changedArg) {
        bn0 composer = (bn0) composerArg;
        if ((((Integer) changedArg) & 3) == 2 && composer.E()) {
            composer.S();
            return q45.a;
        }
        xx1.a(icon, label, null, active ? ii0.b : ii0.c, composer, 0, 4);
        return q45.a;
    }
}
