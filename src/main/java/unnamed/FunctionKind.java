package unnamed;

public enum FunctionKind {
    Function(ij4.k, "Function"),
    SuspendFunction(ij4.e, "SuspendFunction"),
    KFunction(ij4.h, "KFunction"),
    KSuspendFunction(ij4.h, "KSuspendFunction");

    public static final aw classIdCache = new aw(14);

    public final String classNamePrefix;
    public final vn1 packageFqName;

    FunctionKind(vn1 packageFqName, String classNamePrefix) {
        this.packageFqName = packageFqName;
        this.classNamePrefix = classNamePrefix;
    }

    /**
     * Appends the arity to the prefix, so arity 2 on KFunction names "KFunction2".
     */
    public final i23 numberedClassId(int arity) {
        return i23.e(classNamePrefix + arity);
    }
}
