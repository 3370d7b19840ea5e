/*
 * Immutable pair of one Element and one Layer, fixed at construction.
 */
package unnamed;

public final class Pair {
    public final Element first;
    public final Layer second;

    public Pair(Element first, Layer second) {
        this.first = first;
        this.second = second;
    }
}
