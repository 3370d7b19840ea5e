package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

/**
 * The app's image file helpers (log tag FileUtils), moved out of the merged RequestData: a picked
 * image as downsized JPEG Base64 (the group avatar sent with "create group"), and opening a URI.
 */
public final class ImageFiles {
   private ImageFiles() {
   }

   /**
    * Reads the image twice. The first pass decodes bounds only and uses up the stream, so a second
    * stream is opened for the real decode. Returns null if either open or the decode fails, or if
    * anything throws.
    */
   public static String encodeImageToBase64(Context context, Uri uri) {
      InputStream stream;
      try {
         stream = openInputStream(context, uri);
         if (stream == null) {
            return null;
         }

         BitmapFactory.Options option = new BitmapFactory.Options();
         option.inJustDecodeBounds = true;
         BitmapFactory.decodeStream(stream, null, option);
         stream.close();
         int width = option.outWidth;
         int scale = 1;
         // Downsample images wider than 800 px
         if (width > 800) {
            // Example: width 1600 gives factor 2.0. When width is 800 or less, or unknown, scale
            // stays 1. BitmapFactory rounds inSampleSize down to a power of two.
            float factor = (float)width / 800.0F;
            scale = hs2.T(factor);
         }

         BitmapFactory.Options sampledOptions = new BitmapFactory.Options();
         sampledOptions.inSampleSize = scale;
         InputStream sampledStream = openInputStream(context, uri);
         if (sampledStream == null) {
            return null;
         }

         Bitmap bitmap = BitmapFactory.decodeStream(sampledStream, null, sampledOptions);
         sampledStream.close();
         if (bitmap != null) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 75, byteArrayOutputStream);
            // Flag 2 is Base64.NO_WRAP, so the string has no line breaks.
            return Base64.encodeToString(byteArrayOutputStream.toByteArray(), 2);
         }
      } catch (Exception e) {
         Log.e("FileUtils", "Compression error", (Throwable)e);
         return null;
      }

      return null;
   }

   /**
    * content, file and android.resource URIs go through the ContentResolver. Any failure is logged
    * and gives null, so callers must check for null.
    */
   public static InputStream openInputStream(Context context, Uri uri) {
      InputStream stream;
      try {
         if (v32.m(uri.getScheme(), "content")
            || v32.m(uri.getScheme(), "file")
            || v32.m(uri.getScheme(), "android.resource")) {
            ContentResolver resolver = context.getContentResolver();
            return resolver.openInputStream(uri);
         }

         // Anything else is treated as a plain file path
         String path = uri.getPath();
         // Without a path component, the whole URI string is used as the file path.
         if (path == null) {
            path = uri.toString();
         }

         stream = new FileInputStream(new File(path));
      } catch (Exception e) {
         Log.e("FileUtils", "Error opening inputStream for " + uri, (Throwable)e);
         return null;
      }

      return stream;
   }
}
