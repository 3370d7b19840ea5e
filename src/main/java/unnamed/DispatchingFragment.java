/*
 * Delivers a ChatJobHandle to a ChatSocketClient, directly via send when not attached, otherwise
 * through a coroutine launched in getScope().
 */
package unnamed;

public final class DispatchingFragment extends ConfigHolder {
    public ChatSocketClient sink;
    public ScopeHolder scope;

    @Override
    public final boolean shouldHandle() {
        return false;
    }

    public final void deliver(ChatSocketClient socketClient, ChatJobHandle item) {
        if (attached) {
            // A Cancellable found in the scope context gets a ChatRunnable handler for the same
            // client and item; its handle, or null, is passed to the launched coroutine.
            Cancellable cancellable = (Cancellable) ((CoroutineScope) this.getScope()).context.get(Options.CANCELLABLE_KEY);
            DisposableHandle handle = cancellable != null ? cancellable.addHandler(new ChatRunnable(28, socketClient, item)) : null;
            ChatTextFormatter.launch(getScope(), null, new ChatRepoSuspendLambda(socketClient, item, handle, null, 23), 3);
            return;
        }
        socketClient.send(item);
    }
}
