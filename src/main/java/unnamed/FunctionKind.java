/*
 * Names the four Kotlin function kinds, each with the package that holds its numbered classes and
 * the prefix of their names.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;

public enum FunctionKind {
    Function(StandardNames.BUILT_INS_PACKAGE_FQ_NAME, "Function"),
    SuspendFunction(StandardNames.COROUTINES_PACKAGE_FQ_NAME, "SuspendFunction"),
    KFunction(StandardNames.KOTLIN_REFLECT_FQ_NAME, "KFunction"),
    KSuspendFunction(StandardNames.KOTLIN_REFLECT_FQ_NAME, "KSuspendFunction");

    public static final aw classIdCache = new aw(14);

    public final String classNamePrefix;
    public final FqName packageFqName;

    FunctionKind(FqName packageFqName, String classNamePrefix) {
        this.packageFqName = packageFqName;
        this.classNamePrefix = classNamePrefix;
    }

    /**
     * Appends the arity to the prefix, so SuspendFunction with arity 2 gives SuspendFunction2. No
     * range check is made on arity.
     */
    public final Name numberedClassId(int arity) {
        return Name.identifier(classNamePrefix + arity);
    }
}
