/*
 * One class whose five constructors give its two fields, data and locked, different meanings.
 * Built from o30, it serves zoom: data is the zoom ratio range, locked records whether the SDK 34+
 * settings overrides contain 1, and applySettings requests ratio 1.0 and adds override 1 when
 * locked. Built with no arguments, data is a SparseBooleanArray that addKey fills until build()
 * sets locked and wraps it in a qi1. The other constructors store an f4, a ToggleState2 with a
 * flag, or the shared QuirkSet with a flag for IncorrectJpegMetadataQuirk.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Build;
import android.util.Range;
import android.util.SparseBooleanArray;

import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;
import androidx.camera.core.internal.compat.quirk.LowMemoryQuirk;

import java.util.concurrent.Executor;

public final class ZoomRatioQuirk implements CaptureResultHandler {
    public boolean locked;
    public final Object data;

    public ZoomRatioQuirk(o30 characteristics) {
        this.locked = false;
        this.data = (Range) characteristics.a(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE);
        boolean supported = false;
        // The overrides key is read only from SDK 34, so on earlier versions locked stays false.
        if (Build.VERSION.SDK_INT >= 34) {
            int[] availableSettings = (int[]) ((CameraCharacteristics) characteristics.b
                    .Y).get(CameraCharacteristics.CONTROL_AVAILABLE_SETTINGS_OVERRIDES);
            if (availableSettings != null) {
                for (int setting : availableSettings) {
                    // Only the value 1 counts, and the loop stops at the first match.
                    if (setting == 1) {
                        supported = true;
                        break;
                    }
                }
            }
        }
        this.locked = supported;
    }

    @Override
    public void applySettings(n20 builder) {
        builder.e(CaptureRequest.CONTROL_ZOOM_RATIO, Float.valueOf(1.0f));
        // Both conditions must hold; the zoom ratio of 1.0 is requested in every case.
        if (this.locked && Build.VERSION.SDK_INT >= 34) {
            builder.e(CaptureRequest.CONTROL_SETTINGS_OVERRIDE, 1);
        }
    }

    @Override
    public void onCaptureResult(TotalCaptureResult result) {
    }

    /**
     * Valid only for the o30 constructor, where data is a Range; the boxed Float is unboxed to
     * float.
     */
    @Override
    public float getMaxZoom() {
        return (Float) ((Range) this.data).getUpper();
    }

    @Override
    public float getMinZoom() {
        return (Float) ((Range) this.data).getLower();
    }

    @Override
    public void reset() {
    }

    public ZoomRatioQuirk(j10 config) {
        this.locked = false;
        this.data = new f4(3);
    }

    /**
     * Must be called before build(): once build sets locked, ObjectUtils.t receives false.
     */
    public void addKey(int keyCode) {
        ObjectUtils.t(!this.locked);
        ((SparseBooleanArray) this.data).append(keyCode, true);
    }

    /**
     * Works once per instance, because a second call passes false to ObjectUtils.t.
     */
    public qi1 build() {
        ObjectUtils.t(!this.locked);
        this.locked = true;
        return new qi1((SparseBooleanArray) this.data);
    }

    public ZoomRatioQuirk() {
        this.data = new SparseBooleanArray();
    }

    public ZoomRatioQuirk(ToggleState2 state, boolean flag) {
        this.data = state;
        this.locked = flag;
    }

    public ZoomRatioQuirk(Executor executor, CameraCharacteristics characteristics) {
        QuirkSet extensions = QuirkLookup.quirks;
        if (QuirkLookup.quirks.find(LowMemoryQuirk.class) != null) {
            new SerialExecutor(executor);
        }
        this.data = extensions;
        // locked is true exactly when the QuirkSet finds IncorrectJpegMetadataQuirk.
        this.locked = extensions.find(IncorrectJpegMetadataQuirk.class) != null;
    }
}
