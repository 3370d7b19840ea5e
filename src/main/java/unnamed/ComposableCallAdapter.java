/*
 * Captures the arguments of one StreamCloser.compose call so it can be run later as a two-argument
 * function with a composer. invoke casts its first argument to Composer, requires a non-null
 * second argument and forwards the seven stored values unchanged, returning Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableCallAdapter implements SuspendFunction {
    public final int $count;
    public final String $firstText;
    public final String $secondText;
    public final String $thirdText;
    public final Action $title;
    public final ComposableOptions $user;
    public final String $userName;

    public ComposableCallAdapter(String firstText, String secondText, String thirdText, int count, String userName, ComposableOptions composableOptions, Action action, int changed) {
        this.$firstText = firstText;
        this.$secondText = secondText;
        this.$thirdText = thirdText;
        this.$count = count;
        this.$userName = userName;
        this.$user = composableOptions;
        this.$title = action;
    }

    @Override // unnamed.SuspendFunction
    public final Object invoke(Object composer, Object changed) {
        // getClass() throws NullPointerException when changed is null; its value is otherwise
        // ignored.
        changed.getClass();
        StreamCloser.compose(this.$firstText, this.$secondText, this.$thirdText, this.$count, this.$userName, this.$user, this.$title, (Composer) composer, CoroutineTimeouts.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
