/*
 * A coroutine context element that reports a float weight and by default registers under the key
 * jx.q0.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface FloatKeyed extends CoroutineContext.Element {
    @Override
    default CoroutineContext.Key<?> getKey() {
        return jx.q0;
    }

    float getWeight();
}
