package unnamed;

import kotlin.collections.AbstractCollection;

/** Stands in for kotlin.collections.AbstractCollection under a name some files give it. */
public abstract class AbstractCollectionBase extends AbstractCollection<Object> {
    protected AbstractCollectionBase() {
        super();
    }
}
