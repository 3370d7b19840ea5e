/*
 * A one-argument Kotlin property reference. Its invoke and get read the property on the given
 * receiver by calling the getter of the reflected KProperty1, which computeReflected obtains
 * through Reflection.property1.
 */
package unnamed;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KCallable;
import kotlin.reflect.KClass;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

public class ReflectiveCallable extends PropertyReference1 implements nb2 {
    /**
     * owner must be a ClassBasedDeclarationContainer, or the cast throws ClassCastException; the
     * reference is built without a bound receiver.
     */
    public ReflectiveCallable(KDeclarationContainer owner, String name, String signature) {
        // The last argument is 1 when the owner is not a class owner.
        super(CallableReference.NO_RECEIVER, ((ClassBasedDeclarationContainer) owner).getJClass(), name, signature,
                !(owner instanceof KClass) ? 1 : 0);
    }

    @Override
    public final KProperty1.Getter getGetter() {
        return ((KProperty1) getReflected()).getGetter();
    }

    @Override
    public final Object invoke(Object problemSolver) {
        return get(problemSolver);
    }

    @Override
    public Object get(Object problemSolver) {
        return getGetter().call(problemSolver);
    }

    @Override
    public final KCallable computeReflected() {
        return Reflection.property1(this);
    }

    /**
     * Passes the receiver, owner class and flags straight to PropertyReference1.
     */
    public ReflectiveCallable(Object receiver, Class ownerJClass, String name, String signature, int flags) {
        super(receiver, ownerJClass, name, signature, flags);
    }
}
