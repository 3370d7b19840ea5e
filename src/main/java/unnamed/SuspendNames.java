/*
 * Holds the qualified name kotlin.suspend; class loading also builds a QualifiedKey for suspend in
 * the built-ins package.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;

public abstract class SuspendNames {
    public static final FqName suspendFqName = new FqName("kotlin.suspend");

    static {
        new QualifiedKey(StandardNames.BUILT_INS_PACKAGE_FQ_NAME, Name.identifier("suspend"));
    }
}
