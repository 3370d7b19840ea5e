package unnamed;

import android.app.Activity;

/**
 * Stands in for androidx core's SplashScreen (its Impl; EdgeToEdgeApi31 is Impl31) under a
 * file-given name: install() on the activity. The stand-in shows no splash: the activity's window
 * keeps the theme it has. MainActivity also hands it to the chat view model, which keeps it.
 */
public class ComponentOwner implements ChatConnection {
    public ComponentOwner(Activity activity) {
    }

    public void install() {
    }
}
