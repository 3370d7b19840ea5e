package unnamed;

import android.content.Context;

/** Stands in for media3's ExoPlayer.Builder under the original build's name; t is "build called". */
public final class ze1 extends PlayerBuilder {
    public boolean t;

    public ze1(Context context) {
        super(context);
    }
}
