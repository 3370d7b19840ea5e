package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Stands in for kotlinx's Dispatchers under the original build's name: Z is the IO dispatcher. */
public final class zw0 {
    public static final CoroutineDispatcher Z = Dispatchers.getIO();

    private zw0() {
    }
}
