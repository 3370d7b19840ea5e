package unnamed;

import kotlin.collections.AbstractList;

/**
 * Stands in for kotlin.collections.AbstractList under a name some files give it; the int the
 * constructor takes is the original build's merged-class marker.
 */
public abstract class AbstractListBase extends AbstractList<Object> {
    protected AbstractListBase(int marker) {
        super();
    }
}
