package unnamed;

/** Stands in for an activity-result contract under a file-given name: g4's contract of the given kind. */
public final class ResultContract extends g4 {
    public ResultContract(int kind) {
        super(kind);
    }
}
