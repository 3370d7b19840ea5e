package unnamed;

import java.util.List;

public final class ProvidedListSource extends MemberScopeBase {
    public ProvidedListSource(StorageManager storageManager, OwnerDescriptor containingClass) {
        super(storageManager, containingClass);
    }

    @Override
    public final List computeFunctionNames() {
        // owner must be a FunctionClassDescriptor, or the cast throws ClassCastException.
        final var functionTypeKind = ((FunctionClassDescriptor) owner).functionTypeKind;

        // The branches depend on the enum declaration order, so reordering the kinds changes the
        // result. Kinds 0 and 1 each yield one function and differ only in the boolean flag. Every
        // other kind yields none.
        List stringList = switch (functionTypeKind.ordinal()) {
            case 0 ->
                    ListFactory
                            .listOf(ExceptionHandling.createFunction((FunctionClassDescriptor) owner, false));
            case 1 ->
                    ListFactory
                            .listOf(ExceptionHandling.createFunction((FunctionClassDescriptor) owner, true));
            default ->
                    EmptyList.INSTANCE;
        };
        return stringList;
    }

}
