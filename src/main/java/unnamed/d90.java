/*
 * On each call u either takes a short branch or builds a confirm lambda and a label lambda and
 * hands both, with the composer, to pu.l.
 */
package unnamed;

/**
 * The new-contact dialog's confirm button: hands the name and the number or address typed in the
 * dialog to onAdd and closes the dialog.
 */
public final class d90 implements hp1 {
    public final hp1 onAdd;
    public final MutableState name;
    public final MutableState address;
    public final MutableState expanded;

    public d90(hp1 onAdd, MutableState name, MutableState address, MutableState expanded) {
        this.onAdd = onAdd;
        this.name = name;
        this.address = address;
        this.expanded = expanded;
    }

    @Override
    public final Object u(Object composer, Object changed) {
        bn0 c = (bn0) composer;
        // When the low two bits of changed equal 2 and c.E() is true, only c.S() runs, so nothing
        // is built.
        if ((((Integer) changed) & 3) == 2 && c.E()) {
            c.S();
        } else {
            ro1 confirm = () -> {
                // The states are read when confirm runs, so onAdd gets the texts as they are at
                // that moment; address must hold a yu4 or the cast fails.
                onAdd.u(name.getValue(), ((yu4) address.getValue()).a.text);
                expanded.setValue(Boolean.FALSE);
                return q45.a;
            };
            pu.l(confirm, null, false, null, null, null, (jp1) (scope, inner, flags) -> {
                mv4.b("Добавить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (bn0) inner, 6, 0, 131070);
                return q45.a;
            }, c, 0, 6);
        }
        return q45.a;
    }
}
