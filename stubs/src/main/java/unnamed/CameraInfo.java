package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import kotlin.Lazy;
import kotlin.LazyKt;
import java.util.Arrays;
import java.util.Collections;

/** Stands in for CameraX's camera info: a camera's characteristics and its output sizes. */
public class CameraInfo {
    public final Characteristics characteristics;
    public final Lazy outputSizes;

    public CameraInfo(CameraCharacteristics cameraCharacteristics, int imageFormat) {
        this.characteristics = new Characteristics(cameraCharacteristics);
        this.outputSizes = LazyKt.lazy(() -> {
            StreamConfigurationMap map = (StreamConfigurationMap) characteristics.map.map;
            // Gives the platform's sizes as they are; CameraX's map compat also corrects them for
            // device quirks.
            return map == null || map.getOutputSizes(imageFormat) == null ? Collections.emptyList()
                    : Arrays.asList(map.getOutputSizes(imageFormat));
        });
    }

    /** Stands in for CameraX's CameraCharacteristicsCompat. */
    public static final class Characteristics {
        public final CameraCharacteristics characteristics;
        public final StreamConfigs map;

        public Characteristics(CameraCharacteristics characteristics) {
            this.characteristics = characteristics;
            this.map = new StreamConfigs(new MapHolder(characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)));
        }

        public Object get(CameraCharacteristics.Key key) {
            // Reads the platform value on each call, unlike CameraX's CameraCharacteristicsCompat,
            // which caches most keys.
            return characteristics.get(key);
        }

        public StreamConfigs configuration() {
            return map;
        }
    }

    /** Stands in for CameraX's StreamConfigurationMapCompat. */
    public static final class StreamConfigs {
        public final Object holder;
        public final Object map;

        public StreamConfigs(MapHolder holder) {
            this.holder = holder;
            this.map = holder.map;
        }
    }

    /** Stands in for CameraX's StreamConfigurationMapCompat implementation: the platform map. */
    public static final class MapHolder {
        public final Object map;

        public MapHolder(Object map) {
            this.map = map;
        }
    }
}
