/*
 * Holds an owner, a converter, initial and target values and an animation object, and reports its
 * current value from a state holder that gs2.L builds from the initial value.
 */
package unnamed;

public final class AnimationState implements vj4 {
    public final r15 typeConverter;
    public final re3 valueState;
    public yq4 animation;
    public Number initialValue;
    public boolean isFinished;
    public boolean isRunning;
    public final e12 owner;
    public long startTime;
    public Number targetValue;

    public AnimationState(e12 owner, Number initialValue, Number targetValue, r15 typeConverter, b12 source) {
        this.owner = owner;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.typeConverter = typeConverter;
        this.valueState = gs2.L(initialValue, e91.D0);
        // Built last because it reads the initialValue and targetValue fields just assigned; later
        // changes to those fields do not rebuild it.
        this.animation = new yq4(source, typeConverter, this.initialValue, this.targetValue, null);
    }

    @Override
    public final Object getValue() {
        return this.valueState.getValue();
    }
}
