package unnamed;

import android.app.Activity;

/** Stands in for androidx core's SplashScreen.Impl31 (API 31 and up) under a file-given name. */
public class EdgeToEdgeApi31 extends ComponentOwner {
    public EdgeToEdgeApi31(Activity activity) {
        super(activity);
    }
}
