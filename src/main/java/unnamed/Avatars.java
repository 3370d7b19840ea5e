package unnamed;

import java.io.File;

/** The contact avatar: the contact's picture when it has one, else its emoji, else its initial. */
public final class Avatars {
    /** Background colours, chosen by the contact's id. */
    static final long[] BACKGROUNDS = {
            0xFFE57373L << 32, 0xFFF06292L << 32, 0xFFBA68C8L << 32, 0xFF7986CBL << 32,
            0xFF4FC3F7L << 32, 0xFF4DB6ACL << 32, 0xFF81C784L << 32, 0xFFFFB74DL << 32,
    };

    private Avatars() {
    }

    /**
     * Draws the avatar filling {@code modifier}: the picture at {@code avatarPath} (a local file or
     * an http(s) address), else {@code avatarEmoji}, else the name's first letter in
     * {@code textColor} at {@code fontSize}, on a background chosen by {@code id} (stronger when
     * {@code strong}).
     */
    public static void ContactAvatar(String avatarPath, String avatarEmoji, String name, String id, long textColor,
            Modifier2 modifier, long fontSize, float padding, boolean strong, LongCombiner shape, bn0 composer,
            int changed, int defaults) {
        composer.Z(-1719324436);
        oy2 base = modifier == null || (defaults & 32) != 0 ? ly2.X : modifier;
        long background = BACKGROUNDS[Math.floorMod(id == null ? 0 : id.hashCode(), BACKGROUNDS.length)];
        oy2 boxModifier = androidx.compose.foundation.a.b(base, ii0.c(strong ? 1.0F : 0.85F, background), r24.a);
        ts2 boxPolicy = wu.e(ls1.h0, false);
        int boxHash = composer.P;
        bg3 boxLocals = composer.m();
        oy2 materialized = u32.M(composer, boxModifier);
        composer.b0();
        if (composer.O) {
            composer.l(sm0.b);
        } else {
            composer.k0();
        }
        bo2.I(composer, sm0.f, boxPolicy);
        bo2.I(composer, sm0.e, boxLocals);
        if (composer.O || !v32.m(composer.N(), boxHash)) {
            d10.v(boxHash, composer, boxHash, sm0.g);
        }
        bo2.I(composer, sm0.d, materialized);
        if (avatarPath != null && !avatarPath.trim().isEmpty()) {
            composer.X(-1719300111);
            Object model = avatarPath.startsWith("http") ? avatarPath : new File(avatarPath);
            zn2.a(model, name, androidx.compose.foundation.layout.c.c, oq0.a, composer, 0, 0);
            composer.q(false);
        } else if (avatarEmoji != null && !avatarEmoji.isEmpty()) {
            composer.X(-1719297315);
            mv4.b(avatarEmoji, androidx.compose.foundation.layout.a.i(ly2.X, padding), 0L, fontSize, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
            composer.q(false);
        } else {
            composer.X(-1719294422);
            String initial = name == null || name.isEmpty() ? "?" : name.substring(0, name.offsetByCodePoints(0, 1)).toUpperCase();
            mv4.b(initial, null, textColor, fontSize, null, dn1.g0, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 131066);
            composer.q(false);
        }
        composer.q(true);
        du3 scope = composer.v();
        if (scope != null) {
            ContentLambda2 restart = new ContentLambda2(avatarPath, avatarEmoji, name, id, textColor, modifier,
                    fontSize, padding, strong, shape, changed, defaults);
            scope.d = restart::invoke;
        }
    }
}
