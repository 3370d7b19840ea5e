package unnamed;

/** Stands in for androidx's CallbackToFutureAdapter.Resolver. */
public interface Resolver {
    /** Keeps the completer to finish the future later; returns a description of the work. */
    Object attachCompleter(Completer completer) throws Exception;
}
