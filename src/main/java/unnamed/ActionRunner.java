/*
 * Calls b() or c() on the held StateStore, picked by the int kind fixed at construction, and
 * returns q45.a whichever runs.
 */
package unnamed;

import kotlin.Unit;

public final class ActionRunner extends vd2 implements ro1 {

    public final int kind;
    public final StateStore store;

    public ActionRunner(final StateStore aspectRepository, final int id_) {
        super(0);
        this.kind = id_;
        this.store = aspectRepository;
    }

    @Override
    public final Object o() {
        final int id = this.kind;
        final Unit unit = q45.a;
        final StateStore repo = this.store;

        // Kind 1 runs b(); every other kind falls from the empty default into case 0 and runs c().
        switch (id) {
            case 1: {
                repo.b();
                break;
            }
            default: {
            }
            case 0: {
                repo.c();
                break;
            }
        }
        return unit;
    }
}
