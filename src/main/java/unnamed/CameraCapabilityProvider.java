/*
 * A no-argument action that answers one camera query, chosen by kind. Kind 0 reports whether the
 * REQUEST_AVAILABLE_CAPABILITIES array contains the value 9, and returns false when that array is
 * null. Kind 1 returns the output size with the greatest SizeUtil.area value, or null for an empty
 * list. Any other kind returns the high-speed video sizes from the stream configuration map as a
 * list, or an empty list when the map returns null.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;

import java.util.Iterator;
import java.util.List;

public final class CameraCapabilityProvider implements Action {
   public final int kind;
   public final CameraInfo provider;

   public CameraCapabilityProvider(final CameraInfo provider, final int kind) {
      this.kind = kind;
      this.provider = provider;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      CameraInfo provider = this.provider;
      switch (kind) {
         case 0: {
            int[] capabilities = (int[])provider.characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
            boolean supported = false;
            if (capabilities != null) {
               int length = capabilities.length;
               int index = 0;

               while (true) {
                  if (index >= length) {
                     break;
                  }

                  // The scan stops at the first match, so a duplicate entry does not change the
                  // result.
                  if (capabilities[index] == 9) {
                     supported = true;
                     break;
                  }

                  ++index;
               }
            }

            return supported;
         }
         case 1: {
            List sizes = (List)provider.outputSizes.getValue();
            Size largest = null;
            // An empty list becomes null, so the search is skipped and null is returned instead of
            // reaching the no-elements path.
            if (sizes.isEmpty()) {
               sizes = null;
            }

            if (sizes != null) {
               Iterator iterator = sizes.iterator();
               if (iterator.hasNext()) {
                  Object best = iterator.next();
                  if (iterator.hasNext()) {
                     // With areas 307200, 2073600 and 921600, the second size wins. On a tie the
                     // earlier size is kept, because the comparison is strict.
                     int bestArea = SizeUtil.area((Size)best);

                     do {
                        Object candidate = iterator.next();
                        int area = SizeUtil.area((Size)candidate);
                        if (bestArea < area) {
                           best = candidate;
                           bestArea = area;
                        }
                     } while (iterator.hasNext());
                  }

                  largest = (Size)best;
               } else {
                  CollectionErrors.noElements();
               }
            }

            return largest;
         }
         default: {
            Size[] highSpeedVideoSizes = ((StreamConfigurationMap)((CameraInfo.MapHolder)provider.characteristics.configuration().holder).map)
                  .getHighSpeedVideoSizes();
            return highSpeedVideoSizes != null ? ByteArrays.toList(highSpeedVideoSizes) : EmptyList.INSTANCE;
         }
      }
   }
}
