package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stands in for Compose's MutableInteractionSource under a file-given name: its suspending emit
 * of an interaction.
 */
public interface EventSink extends InteractionSource {
    Object emit(Object interaction, Continuation<?> continuation);
}
