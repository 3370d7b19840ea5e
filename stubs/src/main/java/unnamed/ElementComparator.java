package unnamed;

import java.util.Comparator;

/** Stands in for the collections library's ordering: a comparator that sorted copies are made with. */
public abstract class ElementComparator implements Comparator {
}
