/*
 * Contract for listing supported camera output sizes, overall and for one camera config. The
 * output and stream lookups return null by default unless an implementation overrides them.
 */
package unnamed;

import android.util.Size;

import java.util.ArrayList;
import java.util.Set;

public interface CameraSizeProvider {
   DefaultCameraSizes getDefaults = new DefaultCameraSizes();

   Set getSupportedSizes();

   ArrayList getSupportedSizesFor(CameraConfig cameraConfig);

   default CameraOutputOption getOutputConfig(Size size, CameraConfig map) {
      return null;
   }

   default CameraOutputOption getStreamConfig(CameraStreamRequest streamSpec, CameraConfig map) {
      return null;
   }
}
