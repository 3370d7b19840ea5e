package unnamed;

import kotlin.jvm.functions.Function4;

import ru.alrotix.qky_bt.MainActivity;

/**
 * The body of MainActivity's scaffold (kind 2): the navigator's current screen, composed in its
 * own group like the nav host does; nothing while the back stack is empty.
 */
public final class ScreenContent implements hp1 {
    public final AppNavigator navigator;

    public ScreenContent(MainActivity activity, AppNavigator navigator, int kind) {
        this.navigator = navigator;
    }

    @Override
    public Object u(Object composerArg, Object changedArg) {
        bn0 composer = (bn0) composerArg;
        if ((((Integer) changedArg) & 3) == 2 && composer.E()) {
            composer.S();
            return q45.a;
        }
        ProgressState entry = navigator.getCurrentBackStackEntry();
        if (entry != null) {
            composer.startReplaceGroup(entry.id);
            ((Function4) entry.content).invoke(AnimatedScope.INSTANCE, entry, composer, 0);
            composer.endReplaceGroup();
        }
        return q45.a;
    }
}
