package unnamed;

/**
 * Stands in for a merged class of small library singletons told apart by kind. Here it holds the
 * composer's empty-slot marker (wm0.a).
 */
public class aw {
    public final int kind;

    public aw(int kind) {
        this.kind = kind;
    }
}
