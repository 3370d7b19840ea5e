/*
 * Static helpers that read a MediaDescription's media URI and set one on its builder.
 */
package unnamed;

import android.media.MediaDescription;
import android.net.Uri;

public abstract class MediaUriUtils {
  public static Uri getMediaUri(MediaDescription mediaDescription) {
    return mediaDescription.getMediaUri();
  }

  public static void setMediaUri(MediaDescription.Builder builder, Uri uri) {
    builder.setMediaUri(uri);
  }

}
