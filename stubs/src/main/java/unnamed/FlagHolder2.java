package unnamed;

/** Stands in for a bundled library's one-shot flag: check refuses a holder whose flag is already set. */
public final class FlagHolder2 {
    public boolean flag;

    public static void check(FlagHolder2 holder) {
        if (holder.flag) {
            throw new IllegalStateException("Already done");
        }
    }
}
