/*
 * A four-argument function that casts its arguments to AnimatedScope, ProgressState, bn0 and
 * Number, ignores them, and returns q45.a; a wrong argument type fails with ClassCastException.
 */
package unnamed;

public final class BodyTransformer extends ArityLambda implements ComposableFunction4 {
    public static final BodyTransformer INSTANCE = new BodyTransformer(4);

    public BodyTransformer(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object thiss, Object item, Object composer, Object lastIndex) {
        AnimatedScope parentScope = (AnimatedScope) thiss;
        ProgressState progressState = (ProgressState) item;
        bn0 managedItem = (bn0) composer;
        int isLast = ((Number) lastIndex).intValue();
        return q45.a;
    }

}
