package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Notification avatars (192 x 192 px): picks what an avatar is made from, keeps decoded pictures
 * and draws generated avatars (a coloured disc picked from a seed, with the name's initials).
 */
public final class AvatarImages {
    /** Side of an avatar bitmap, in pixels. */
    public static final int SIZE = 192;

    private static final int[] COLORS = {
        0xFFE57373, 0xFFF06292, 0xFFBA68C8, 0xFF7986CB, 0xFF4FC3F7, 0xFF4DB6AC, 0xFF81C784, 0xFFFFB74D,
    };

    private static final Map<String, Bitmap> CACHE = new HashMap<>();

    private AvatarImages() {
    }

    /**
     * Picks the avatar's source: an emoji shortcode (avatar found in shortcodes) gives a UrlResult;
     * else a non-blank picture key (avatar, then picture) gives a FoundResult; else a MissingResult
     * with the initials of name, or of id when name is blank.
     */
    public static ChatResult resolveAvatar(String avatar, String picture, String name, String id, List shortcodes) {
        if (avatar != null && shortcodes.contains(avatar)) {
            return new UrlResult(avatar);
        }
        if (avatar != null && !StringUtils.isBlank(avatar)) {
            return new FoundResult(avatar);
        }
        if (picture != null && !StringUtils.isBlank(picture)) {
            return new FoundResult(picture);
        }
        return new MissingResult(pickName(name == null || StringUtils.isBlank(name) ? id : name));
    }

    /** Keeps a decoded picture under key for {@link #getCached}. */
    public static synchronized void put(String key, Bitmap bitmap) {
        CACHE.put(key, bitmap);
    }

    /** The picture kept under key, else the picture file at path key decoded, else null. */
    public static synchronized Bitmap getCached(String key) {
        if (key == null) {
            return null;
        }
        Bitmap bitmap = CACHE.get(key);
        if (bitmap == null && new File(key).isFile()) {
            bitmap = BitmapFactory.decodeFile(key);
            if (bitmap != null) {
                CACHE.put(key, bitmap);
            }
        }
        return bitmap;
    }

    /** Up to two initials (upper case) of the words of name; "?" when there are none. */
    public static String pickName(String name) {
        StringBuilder initials = new StringBuilder();
        if (name != null) {
            for (String word : name.trim().split("\\s+")) {
                if (!word.isEmpty() && initials.length() < 2) {
                    initials.appendCodePoint(Character.toUpperCase(word.codePointAt(0)));
                }
            }
        }
        return initials.length() == 0 ? "?" : initials.toString();
    }

    /** A new avatar bitmap filled with a disc whose colour is picked from seed. */
    public static Bitmap createCanvasBitmap(String seed) {
        Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        int hash = seed == null ? 0 : seed.hashCode();
        paint.setColor(COLORS[Math.floorMod(hash, COLORS.length)]);
        new Canvas(bitmap).drawCircle(SIZE / 2f, SIZE / 2f, SIZE / 2f, paint);
        return bitmap;
    }

    /** A generated avatar: the seed's disc with text (the initials) centred in white. */
    public static Bitmap buildAvatar(String text, String seed) {
        Bitmap bitmap = createCanvasBitmap(seed);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(SIZE * 0.4f);
        paint.setTextAlign(Paint.Align.CENTER);
        float baseline = SIZE / 2f - (paint.descent() + paint.ascent()) / 2f;
        new Canvas(bitmap).drawText(text, SIZE / 2f, baseline, paint);
        return bitmap;
    }
}
