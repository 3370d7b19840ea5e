package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassDescriptor;
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionInvokeDescriptor;
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionTypeKind;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

import java.util.List;

public final class ProvidedListSource extends tr1 {
    public ProvidedListSource(StorageManager storageManager, FunctionClassDescriptor containingClass) {
        super(storageManager, containingClass);
    }

    @Override
    public final List h() {
        // The owner is always a FunctionClassDescriptor, as the constructor takes.
        final var functionTypeKind = ((FunctionClassDescriptor) b).getFunctionTypeKind();

        // Function and SuspendFunction each yield one invoke function and differ only in the
        // suspend flag. Every other kind (the KFunction ones) yields none.
        List stringList = functionTypeKind == FunctionTypeKind.Function.INSTANCE
                ? ListFactory.listOf(FunctionInvokeDescriptor.Factory.create((FunctionClassDescriptor) b, false))
                : functionTypeKind == FunctionTypeKind.SuspendFunction.INSTANCE
                ? ListFactory.listOf(FunctionInvokeDescriptor.Factory.create((FunctionClassDescriptor) b, true))
                : EmptyList.INSTANCE;
        return stringList;
    }

}
