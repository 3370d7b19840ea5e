package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharingCommand;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/** Stands in for kotlinx's SharingStarted under its obfuscated name: {@code a} is command. */
public interface gc4 extends SharingStarted {
    CoroutineInterceptor a(StateFlow subscriptionCount);

    @Override
    @SuppressWarnings("unchecked")
    default Flow<SharingCommand> command(StateFlow<Integer> subscriptionCount) {
        return (Flow) a(subscriptionCount);
    }
}
