package unnamed;

/** Stands in for kotlin-reflect's settings of one overriding check: the two callables and whether parents count. */
public final class ProgressOptions {
    public final int kind;
    public final SourceDeclaration first;
    public final SourceDeclaration second;
    public final boolean checkParents;

    public ProgressOptions(int kind, SourceDeclaration first, SourceDeclaration second, boolean checkParents) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.checkParents = checkParents;
    }
}
