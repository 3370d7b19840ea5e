package unnamed;

/** Stands in for kotlin.Result's failure value under another name some files give it. */
public final class ResultFailure extends FailureResult {
    public ResultFailure(Throwable exception) {
        super(exception);
    }
}
