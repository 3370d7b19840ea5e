/*
 * Attaches lifecycle plumbing to an Activity. registerListener adds a listener only when the
 * activity is a RootProvider whose root is a ListenerRegistryImpl, and otherwise does nothing.
 * registerLifecycleDispatcher adds a LifecycleReportFragment under a fixed tag, plus activity
 * lifecycle callbacks on API 29 and later.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;

import java.util.Objects;

public abstract class LifecycleHelper {
    public static void registerListener(Activity activity, ActivityListener listener) {
        Objects.requireNonNull(listener);
        if (activity instanceof RootProvider) {
            ListenerRegistry root = ((RootProvider) activity).getRoot();
            if (root instanceof ListenerRegistryImpl) {
                ((ListenerRegistryImpl) root).addListener(listener);
            }
        }
    }

    public static void registerLifecycleDispatcher(Activity activity) {
        if (Build.VERSION.SDK_INT >= 29) {
            activity.registerActivityLifecycleCallbacks(new LifecycleReportFragment.ActivityCallbacks());
        }
        FragmentManager fragmentManager = activity.getFragmentManager();
        // The tag lookup keeps the fragment from being added twice. executePendingTransactions
        // commits it immediately, so a second call made right afterwards finds it.
        if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            fragmentManager.beginTransaction()
                    .add(new LifecycleReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            fragmentManager.executePendingTransactions();
        }
    }
}
