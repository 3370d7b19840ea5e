/*
 * Wraps a NameSource as a one-argument callable built on TaskBase and DbTransaction.
 */
package unnamed;

/*
 * Returns true if the given string is not among the holder's names.
 */
public final class NotInSetPredicate extends TaskBase implements DbTransaction {

    public final NameSource holder;
    public final int kind;

    public NotInSetPredicate(NameSource source, int i) {
        super(1);
        this.kind = i;
        this.holder = source;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches run the same test, so kind does not affect the result; an argument that is
        // not a String throws ClassCastException.
        switch (this.kind) {
            case 0:
                Object name = (String) obj;
                return !this.holder.names().contains(name);
            default:
                String value = (String) obj;
                return !this.holder.names().contains(value);
        }
    }
}
