package unnamed;

public class ReflectiveCallable extends ReflectiveMethodBase implements Callable3 {
    /**
     * The owner must implement JavaClassOwner, or the cast throws ClassCastException.
     */
    public ReflectiveCallable(KClassType owner, String name, String signature) {
        // The last argument is 1 when the owner is not a class owner.
        super(NoReceiver.INSTANCE, ((JavaClassOwner) owner).getJavaClass(), name, signature,
                !(owner instanceof ClassOwner) ? 1 : 0);
    }

    @Override
    public final GetterCallable getCallable() {
        return ((Callable3) getReflected()).getCallable();
    }

    @Override
    public final Object applyValue(Object problemSolver) {
        return get(problemSolver);
    }

    @Override
    public Object get(Object problemSolver) {
        // The reflected callable is looked up again on every call. Both get and applyValue hand
        // problemSolver straight to it.
        return getCallable().call(problemSolver);
    }

    @Override
    public final ReflectedProperty toDescriptor() {
        return ReflectionFactory.factory.property(this);
    }

    public ReflectiveCallable(Object receiver, Class ownerJClass, String name, String signature, int flags) {
        super(receiver, ownerJClass, name, signature, flags);
    }
}
