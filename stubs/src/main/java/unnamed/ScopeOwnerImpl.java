package unnamed;

/** Stands in for kotlin-reflect's class declaration, compared by the identity of its type constructor. */
public class ScopeOwnerImpl implements ScopeOwner {
    public final Object identity;

    public ScopeOwnerImpl(Object identity) {
        this.identity = identity;
    }
}
