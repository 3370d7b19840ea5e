package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.LruCache;

import java.io.File;
import java.util.Locale;

import kotlin.jvm.functions.Function0;

/**
 * Avatars as bitmaps, for notifications: the picture at a local path, else the emoji, else the
 * initials, on a circle in the id's colour; kept in a small cache by key.
 */
public final class AvatarBitmaps {
    private static final int SIZE = 128;
    private static final LruCache<String, Bitmap> cache = new LruCache<>(64);

    private AvatarBitmaps() {
    }

    /** The cached bitmap for {@code key}, made by {@code factory} the first time. */
    public static Bitmap getOrCreate(String key, Function0<Bitmap> factory) {
        Bitmap bitmap = cache.get(key);
        if (bitmap == null) {
            bitmap = factory.invoke();
            cache.put(key, bitmap);
        }
        return bitmap;
    }

    /** A group's avatar: its picture, else its name's initials. */
    public static Bitmap group(Context context, String avatarPath, String name, String groupId) {
        return getOrCreate("g|" + groupId + "|" + avatarPath + "|" + name,
                () -> generateAvatar(context, avatarPath, null, name, groupId));
    }

    /** A contact's avatar: the picture at {@code avatarPath}, else {@code emoji}, else the initials of {@code name}. */
    public static Bitmap generateAvatar(Context context, String avatarPath, String emoji, String name, String id) {
        Bitmap picture = avatarPath == null || avatarPath.isBlank() ? null : loadBitmap(avatarPath.trim());
        if (picture != null) {
            return picture;
        }
        int color = ((Number) AvatarPalette.colorPairs.get(AvatarPalette.indexFor(id == null ? "" : id)).first).intValue();
        if (emoji != null && !emoji.isBlank()) {
            return drawText(emoji.trim(), color);
        }
        String initials = name == null ? "" : name.trim();
        initials = initials.substring(0, Math.min(2, initials.length())).toUpperCase(Locale.ROOT);
        return drawText(initials.isBlank() ? "?" : initials, color);
    }

    /** The initials on a circle of {@code bgColor} (a colour string such as "#5B8DEF"; grey if it can't be read). */
    public static Bitmap createInitialsBitmap(String initials, String bgColor) {
        int color;
        try {
            color = Color.parseColor(bgColor);
        } catch (RuntimeException e) {
            color = Color.GRAY;
        }
        return drawText(initials, color);
    }

    /** The picture in a local file, or null when there is none or it can't be decoded. */
    public static Bitmap loadBitmap(String path) {
        String file = path.startsWith("file://") ? path.substring(7) : path;
        return new File(file).isFile() ? BitmapFactory.decodeFile(file) : null;
    }

    private static Bitmap drawText(String text, int color) {
        Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        canvas.drawCircle(SIZE / 2f, SIZE / 2f, SIZE / 2f, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(SIZE * 0.4f);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(text, SIZE / 2f, SIZE / 2f - (paint.descent() + paint.ascent()) / 2f, paint);
        return bitmap;
    }
}
