/*
 * Provides one shared state flow per Context that follows the global animator duration scale
 * setting, plus a lookup of a ViewRing stored in a view's tags. The flow is built from a settings
 * observer that feeds a channel through an async handler on the main looper. It is then shared
 * with stateIn in a scope made of a new job and the main dispatcher, so every caller with the same
 * Context reads the same state.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import java.util.LinkedHashMap;
import kotlin.coroutines.CoroutineContext;

public abstract class AnimatorScales {
    /**
     * Keyed by Context and guarded by its own monitor; the shown code only adds entries, so a
     * context keeps its flow for as long as the map holds it.
     */
    public static final LinkedHashMap cache = new LinkedHashMap();

    public static final ScaleStateFlow getAnimatorScale(Context context) {
        LinkedHashMap linkedHashMap = cache;
        ScaleStateFlow state;
        // Holding the lock across lookup and creation means two callers with the same Context
        // cannot both build a flow.
        synchronized (linkedHashMap) {
            Object cached = linkedHashMap.get(context);
            if (cached == null) {
                ContentResolver contentResolver = context.getContentResolver();
                Uri uriFor = Settings.Global.getUriFor("animator_duration_scale");
                UpdateChannel channel = AppUtils2.createChannel(-1, 6, null);
                Handler handler = ComposeLambdas.createAsyncHandler(Looper.getMainLooper());
                SettingObserver observer = new SettingObserver(channel, handler);
                ScaleFlowBody body = new ScaleFlowBody(contentResolver, uriFor, observer, channel, context, null);
                LambdaFlow flow = new LambdaFlow(body, 4);
                ScopeJob job = JobFactory.createJob();
                IoDispatcher dispatcher = IoScope.instance;
                CoroutineContext scheduler = ListFactory.plus(job, UiDispatchers.main);
                // The setting's current value, or 1.0 when it is unset, seeds the state, so
                // readers have a value before the observer emits.
                cached = ComposeLambdas.stateIn(flow, new CoroutineScopeImpl(scheduler), new SharingStartedWhileSubscribed(),
                        Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f));
                linkedHashMap.put(context, cached);
            }
            state = (ScaleStateFlow) cached;
        }
        return state;
    }

    public static final ViewRing getViewBinding(View view) {
        // Returns null both when the tag is absent and when it holds another type.
        Object tag = view.getTag(R.id.gmts_view_ring_tag);
        if (tag instanceof ViewRing) {
            return (ViewRing) tag;
        }
        return null;
    }
}
