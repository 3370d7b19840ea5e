package unnamed;

import android.hardware.camera2.CameraCharacteristics;

/** Stands in for CameraX's CameraCharacteristicsCompat under the original build's name. */
public final class o30 {
    public final Impl b;

    public o30(CameraCharacteristics characteristics) {
        this.b = new Impl(characteristics);
    }

    /** get. */
    public Object a(CameraCharacteristics.Key key) {
        return ((CameraCharacteristics) b.Y).get(key);
    }

    /** The compat implementation: Y is the platform characteristics. */
    public static final class Impl {
        public final Object Y;

        public Impl(Object characteristics) {
            this.Y = characteristics;
        }
    }
}
