/*
 * Binds one owner to one captured value and forwards each a(event, context) call to owner.v, with
 * that value passed first.
 */
package unnamed;

public final class BoundHandler implements ou2 {
    public final gn0 owner;
    public final Object value;

    public BoundHandler(gn0 owner, Object obj) {
        this.owner = owner;
        this.value = obj;
    }

    @Override // unnamed.ou2
    public final void a(br event, rx4 context) {
        this.owner.v(this.value, event, context);
    }
}
