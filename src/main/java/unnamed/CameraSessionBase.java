/*
 * Holds mutable camera session state: an InputConfiguration, session and listener that start null,
 * an insertion-ordered surface set, a k60, three lists and an int state starting at 0.
 */
package unnamed;

import android.hardware.camera2.params.InputConfiguration;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public abstract class CameraSessionBase {
    public InputConfiguration inputConfiguration;
    public qo session;
    public da4 listener;
    public final LinkedHashSet surfaces;
    public final k60 callbacks;
    public final ArrayList outputs;
    public final ArrayList inputs;
    public final ArrayList pending;
    public int state = 0;

    public CameraSessionBase() {
        this.surfaces = new LinkedHashSet();
        this.callbacks = new k60();
        this.outputs = new ArrayList();
        this.inputs = new ArrayList();
        this.pending = new ArrayList();
    }
}
