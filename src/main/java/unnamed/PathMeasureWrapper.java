/*
 * Wraps a PathMeasure to copy a stretch of the measured path into an ab's android Path.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;

public final class PathMeasureWrapper {
    public final PathMeasure measure;

    public PathMeasureWrapper(PathMeasure measure) {
        this.measure = measure;
    }

    public final void getSegment(float startD, float stopD, ab path) {
        // A null ab goes to hv1.d; otherwise the copied segment begins with a moveTo, as the true
        // argument asks.
        if (path != null) {
            Path path2 = path.a;
            this.measure.getSegment(startD, stopD, path2, true);
            return;
        }
        hv1.d("Unable to obtain android.graphics.Path");
    }
}
