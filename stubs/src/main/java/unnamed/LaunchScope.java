package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** kotlinx's CoroutineScope under a name a file gives it. */
public interface LaunchScope extends CoroutineScope {
}
