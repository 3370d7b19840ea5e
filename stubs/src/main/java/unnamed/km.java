package unnamed;

import android.content.Intent;
import java.util.function.BiConsumer;

/**
 * Stands in for the activity-result registry owner under the name the input bar gives it:
 * starts an activity for a result and hands the result code and data to the callback.
 * ComposeActivity is one.
 */
public interface km {
    int launchForResult(Intent intent, BiConsumer<Integer, Intent> onResult);
}
