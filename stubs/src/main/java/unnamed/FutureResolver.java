package unnamed;

/** Stands in for androidx's FutureChain resolver: hands the completer to the chain that owns it. */
public final class FutureResolver implements Resolver {
    public final Object owner;
    public final int kind;

    public FutureResolver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object attachCompleter(Completer completer) {
        ListenableFutureWrapper chain = (ListenableFutureWrapper) owner;
        chain.pendingResult = completer;
        return "FutureChain[" + chain + "]";
    }
}
