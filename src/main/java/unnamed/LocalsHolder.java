/*
 * Holds one shared StoredLambda, built once from the content lambda instance and exposed as
 * DefaultLocal.
 */
package unnamed;

public abstract class LocalsHolder {
    public static final StoredLambda DefaultLocal;

    static {
        LambdaInstance content = LambdaInstance.contentInstance;
        DefaultLocal = new StoredLambda(-1741544742, content, false);
    }
}
