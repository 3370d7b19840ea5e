/*
 * Holds one shared IndexedLambda constant, created once when the class loads.
 */
package unnamed;

public abstract class ConstantHolder implements Component {
    public static final IndexedLambda FOUR_ITEMS = new IndexedLambda(4);
}
