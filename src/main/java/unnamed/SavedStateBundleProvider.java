/*
 * Produces a Bundle for saved state, with kind choosing the target type. Kind 0 saves an
 * activity's result registry, and kind 1 saves a snapshot map of parcelable lists. Any other kind
 * delegates to BundleSaver.save.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SavedStateBundleProvider implements StateProvider {
    public final int kind;
    public final Object target;

    public SavedStateBundleProvider(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Bundle saveState() {
        switch (this.kind) {
            case 0:
                HostActivity activity = (HostActivity) this.target;
                Bundle bundle = new Bundle();
                ResultRegistry activityResultRegistry = activity.resultRegistry;
                LinkedHashMap keyToRequestCode = activityResultRegistry.keyToRequestCode;
                // Codes and keys come from the same LinkedHashMap, so both lists share its
                // insertion order and index i in one pairs with index i in the other.
                bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList<>(keyToRequestCode.values()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList<>(keyToRequestCode.keySet()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList<>(activityResultRegistry.launchedKeys));
                // Pending results are copied into a new Bundle rather than stored as the
                // registry's own bundle.
                bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", new Bundle(activityResultRegistry.pendingResults));
                return bundle;
            case 1:
                Map snapshot = ((ParcelableStore) this.target).snapshot();
                Bundle bundle2 = new Bundle();
                // The snapshot is cast to LinkedHashMap, so entries are written in that map's
                // iteration order.
                for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) snapshot).entrySet()) {
                    String str = (String) entry.getKey();
                    List list = (List) entry.getValue();
                    // putParcelableArrayList takes an ArrayList, so other List types are copied
                    // into one; an ArrayList is stored as is.
                    ArrayList arrayList = list instanceof ArrayList ? (ArrayList) list : new ArrayList(list);
                    bundle2.putParcelableArrayList(str, arrayList);
                }
                return bundle2;
            default:
                return BundleSaver.save((BundleSaver) this.target);
        }
    }
}
