package unnamed;

/** Stands in for merged Compose statics; here the effects (see Effects). */
public final class fg5 {
    private fg5() {
    }

    /** LaunchedEffect(key, block). */
    /** The contact avatar composable: see Avatars.ContactAvatar. */
    public static void b(String avatarPath, String avatarEmoji, String name, String id, long textColor, Modifier2 modifier,
            long fontSize, float padding, boolean strong, LongCombiner shape, bn0 composer, int changed, int defaults) {
        Avatars.ContactAvatar(avatarPath, avatarEmoji, name, id, textColor, modifier, fontSize, padding, strong, shape, composer,
                changed, defaults);
    }

    public static void g(bn0 composer, hp1 block, Object key) {
        Effects.launchedEffect(composer, block, key);
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void h(Object key1, Object key2, hp1 block, bn0 composer) {
        Effects.launchedEffect(composer, block, key1, key2);
    }

    /** DisposableEffect(key, effect). */
    public static void c(Object key, to1 effect, bn0 composer) {
        Effects.disposableEffect(composer, effect, key);
    }

    /** SideEffect(effect). */
    public static void k(ro1 effect, bn0 composer) {
        Effects.sideEffect(composer, effect::o);
    }
}
