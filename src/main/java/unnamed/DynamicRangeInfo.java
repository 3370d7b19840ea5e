/*
 * Contract exposing the supported dynamic ranges, overall and per camera config, plus the
 * profiles.
 */
package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Set;

public interface DynamicRangeInfo {
   Set getDynamicRanges();

   Set getDynamicRangesFor(CameraConfig cameraConfig);

   DynamicRangeProfiles getProfiles();
}
