package unnamed;

import android.view.Window;
import android.view.WindowManager;

/** Stands in for androidx activity's EdgeToEdgeApi30: content also lays into the display cutout. */
public class StreamCloserApi30 extends StreamCloserApi29 {
    @Override
    public void apply(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
