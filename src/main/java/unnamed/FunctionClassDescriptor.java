/*
 * Describes the class for a function type of a given arity within a function family, with fixed
 * answers for nearly every class property. The constructor takes the class name from the family,
 * then builds a type constructor and member scope that both refer back to this descriptor, and
 * finally builds the declared type parameters. Later lookups return these stored objects, while
 * constructors, sealed subclasses, companion and annotations are always empty or absent.
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FunctionClassDescriptor extends ClassDescriptorBase {
    /**
     * Identifiers pairing a standard package with the names Function and KFunction, shared by all
     * instances.
     */
    public static final ClassIdentifier functionClassId = new ClassIdentifier(StandardNames.ROOT, Name.identifier("Function"));
    public static final ClassIdentifier kFunctionClassId = new ClassIdentifier(StandardNames.REFLECT, Name.identifier("KFunction"));
    public final StorageProvider storage;
    public final PackageContainer containingDeclaration;
    public final FunctionFamily functionFamily;
    public final int arity;
    public final FunctionTypeConstructor typeConstructor;
    public final FunctionMemberScope memberScope;
    public final List parameters;

    /**
     * Arity decides both the class name and how many argument type parameters come before the
     * result parameter.
     */
    public FunctionClassDescriptor(StorageProvider storage, BuiltInPackage containingDeclaration, FunctionFamily functionFamily, int arity) {
        // The superclass receives the name from functionFamily.classNameFor(arity), which toString
        // later returns through getName.
        super(storage, functionFamily.classNameFor(arity));
        this.storage = storage;
        this.containingDeclaration = containingDeclaration;
        this.functionFamily = functionFamily;
        this.arity = arity;
        // Both helpers are created with this before parameters is assigned, so at that point
        // getDeclaredTypeParameters would still return null.
        typeConstructor = new FunctionTypeConstructor(this);
        memberScope = new FunctionMemberScope(storage, this);
        // Type parameters P1..Pn for the arguments, followed by R for the result.
        ArrayList list = new ArrayList<>();
        r22 range = new t22(1, arity, 1);
        ArrayList results = new ArrayList<>(CollectionSizes.sizeOrDefault(range, 10));
        s22 iterator = range.iterator();
        while (iterator.hasNext()) {
            // Each index is list.size() at creation, so indices follow insertion order: for arity
            // 2 this yields P1 at 0, P2 at 1 and R at 2.
            list.add(TypeParameters.create(this, 2, Name.identifier("P" + iterator.nextInt()), list.size(), this.storage));
            results.add(Unit.INSTANCE);
        }
        // R is appended after the loop, so it is always the final parameter.
        list.add(TypeParameters.create(this, 3, Name.identifier("R"), list.size(), this.storage));
        parameters = ListUtils.toList(list);
    }

    @Override
    public final DescriptorVisibility getVisibility() {
        return DescriptorVisibilities.PUBLIC;
    }

    @Override
    public final int getModality() {
        return 4;
    }

    @Override
    public final boolean isExpect() {
        return false;
    }

    @Override
    public final boolean isActual() {
        return false;
    }

    @Override
    public final boolean isExternal() {
        return false;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final boolean isInner() {
        return false;
    }

    @Override
    public final boolean isData() {
        return false;
    }

    @Override
    public final boolean isFun() {
        return false;
    }

    @Override
    public final ContainingDeclarationType getContainingDeclaration() {
        return this.containingDeclaration;
    }

    @Override
    public final SourceElement getSource() {
        return SourceElement.NO_SOURCE_FILE;
    }

    @Override
    public final int getKind() {
        return 2;
    }

    /**
     * The refiner argument is ignored; every call returns the scope built in the constructor.
     */
    @Override
    public final ProvidedListSource getMemberScope(ResolveContext kotlinTypeRefiner) {
        return this.memberScope;
    }

    @Override
    public final ProvidedListSource getStaticScope() {
        return ResolutionScopes.INSTANCE;
    }

    @Override
    public final Collection getConstructors() {
        return EmptyLists.INSTANCE;
    }

    @Override
    public final Collection getSealedSubclasses() {
        return EmptyLists.INSTANCE;
    }

    @Override
    public final FunctionDescriptor getTypeConstructor() {
        return this.typeConstructor;
    }

    @Override
    public final List getDeclaredTypeParameters() {
        return this.parameters;
    }

    @Override
    public final boolean isCompanion() {
        return false;
    }

    @Override
    public final boolean isValue() {
        return false;
    }

    @Override
    public final ClassDescriptor getCompanionObjectDescriptor() {
        return null;
    }

    @Override
    public final Options getAnnotations() {
        return NoAnnotations.INSTANCE;
    }

    @Override
    public final String toString() {
        String strAsString = getName().asString();
        // getClass() here throws NullPointerException if asString returned null.
        strAsString.getClass();
        return strAsString;
    }

    @Override
    public final InlineClassRepresentation getValueClassRepresentation() {
        return null;
    }
}
