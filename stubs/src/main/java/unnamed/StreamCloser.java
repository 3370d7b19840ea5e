package unnamed;

import android.view.View;
import android.view.Window;

import java.io.Closeable;

/**
 * Stands in for merged library statics under one name: kotlin's Closeable.use ending, Compose's
 * materializeModifier, rememberLauncherForActivityResult and Canvas; and, as an instance, androidx
 * activity's edge-to-edge implementation (EdgeToEdgeBase; the StreamCloserApiNN subclasses are
 * the per-SDK ones): it lays the content behind the system bars and colours the bars.
 */
public class StreamCloser {
    public StreamCloser() {
    }

    /** Canvas(modifier, onDraw): a Spacer that keeps the draw block (drawBehind); nothing is drawn. */
    public static void c(oy2 modifier, DbTransaction onDraw, Composer composer, int changed) {
        zn2.c((bn0) composer, androidx.compose.ui.draw.a.a(modifier, onDraw));
    }

    /** Closes closeable after a block; a close failure is added to cause, if there was one. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** materializeModifier: composed modifiers are plain here, so the modifier is kept. */
    public static Modifier2 materialize(Composer composer, oy2 modifier) {
        return u32.M((bn0) composer, modifier);
    }

    /** rememberLauncherForActivityResult(contract, onResult). */
    public static ResultLauncher rememberLauncher(ResultContract contract, Callback1 onResult, Composer composer,
            int changed) {
        return u32.T(contract, onResult::invoke, (bn0) composer, changed);
    }

    /** Lays the window's content behind the system bars and colours them by the styles. */
    public void setup(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
            boolean statusBarDark, boolean navigationBarDark) {
        if (android.os.Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(false);
        }
        window.setStatusBarColor(statusBarStyle.scrim(statusBarDark));
        window.setNavigationBarColor(navigationBarStyle.scrim(navigationBarDark));
    }

    /** Applies what the SDK level adds after setup (nothing below API 30's cutout mode). */
    public void apply(Window window) {
    }

    /** materializeModifier for a composer held as a UiComposer. */
    public static Modifier2 resolveModifier(bn0 composer, oy2 modifier) {
        return materialize((Composer) composer, modifier);
    }

    public static Modifier2 materialize(UiComposer composer, oy2 modifier) {
        return materialize((Composer) composer, modifier);
    }

    /** materializeModifier under another name some files call. */
    public static Modifier2 materializeModifier(ComposeContext composer, oy2 modifier) {
        return u32.M((bn0) composer, modifier);
    }

    /** The node's composite key hash update (d10.v). */
    public static void applyKeyHash(int hash, ComposeContext composer, int sameHash, hp1 setter) {
        d10.v(hash, (bn0) composer, sameHash, setter);
    }

    /** A top bar's title (ChatStateHolder kind 8); "Источники" is invented. */
    public static final ComposableLambda titleContent = new ComposableLambda(-1405, (hp1) (composer, changed) -> {
        mv4.b("Источники", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (bn0) composer, 6, 0, 131070);
        return q45.a;
    }, false);
}
