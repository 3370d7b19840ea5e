package unnamed;

import kotlin.collections.AbstractMap;

/** Stands in for kotlin.collections.AbstractMap under a name some files give it. */
public abstract class AbstractMapBase extends AbstractMap<Object, Object> {
    protected AbstractMapBase() {
        super();
    }
}
