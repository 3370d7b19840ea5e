package unnamed;

import android.content.Context;

/** Stands in for media3's AudioCapabilitiesReceiver: keeps the latest audio capabilities. */
public class CapabilitiesWatcher {
    public final Context context;
    public Object attributes;
    public Object routing;
    public Capabilities capabilities;

    public CapabilitiesWatcher(Context context) {
        this.context = context;
    }

    public void update(Capabilities newCapabilities) {
        capabilities = newCapabilities;
    }
}
