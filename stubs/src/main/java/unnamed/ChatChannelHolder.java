package unnamed;

import kotlinx.coroutines.channels.ReceiveChannel;

/** Stands in for kotlinx's ReceiveChannel under a name a file gives it. */
public interface ChatChannelHolder extends ReceiveChannel<Object> {
}
