/*
 * Abstract Kotlin member scope for the class descriptor b whose full member list is built lazily.
 * The subclass's h supplies the declared functions, and fake overrides are generated for the
 * callable members of every supertype. getContributedDescriptors returns that whole list for
 * callable-accepting filters, while the function and variable lookups filter the same cached list
 * by name and descriptor kind. Construction only sets up the lazy value, so no member work happens
 * until the first lookup.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.NonReportingOverrideStrategy;
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScopeImpl;
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.utils.SmartList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class tr1 extends MemberScopeImpl {
    public static final nb2[] d;
    public final NotNullLazyValue c;
    public final ClassDescriptor b;

    static {
        sx3 sx = rx3.a;
        // d holds a single reflection reference describing the allDescriptors property of tr1.
        d = new nb2[]{sx.g(new xo3(sx.b(tr1.class), "allDescriptors", "getAllDescriptors()Ljava/util/List;"))};
    }

    public tr1(StorageManager un, ClassDescriptor owner) {
        this.b = owner;
        // Deferring the computation keeps the abstract h from being called while a subclass
        // constructor is still running, before its fields are set.
        this.c = un.createLazyValue(this::allDescriptors);
    }

    @Override
    public final Collection getContributedDescriptors(DescriptorKindFilter descriptorKindFilter, Function1 filter) {
        // getClass serves as a null check, so a null filter throws NullPointerException.
        descriptorKindFilter.getClass();
        // Returns ya1.X unless the filter accepts callables.
        return descriptorKindFilter.acceptsKinds(DescriptorKindFilter.CALLABLES.getKindMask()) ? (List) this.c.invoke() : ya1.X;
    }

    /**
     * Each element must be a FunctionDescriptor, because allDescriptors casts them when matching
     * function groups.
     */
    public abstract List h();

    @Override
    public final Collection getContributedFunctions(Name name, LookupLocation location) {
        name.getClass();
        // A null location throws NullPointerException. A null name fails earlier, at getClass.
        if (location == null) {
            throw null;
        }
        Iterable membersForScope = (List) this.c.invoke();
        SmartList destination = new SmartList();
        // Keeps only function members whose name matches, and builds a new collection on each call.
        for (Object element : membersForScope) {
            if (element instanceof SimpleFunctionDescriptor && v32.m(((SimpleFunctionDescriptor) element).getName(), name)) {
                destination.add(element);
            }
        }
        return destination;
    }

    @Override
    public final Collection getContributedVariables(Name name, LookupLocation location) {
        name.getClass();
        if (location == null) {
            throw null;
        }
        Iterable membersForScope = (List) this.c.invoke();
        SmartList destination = new SmartList();
        // Same as getContributedFunctions, but for property members.
        for (Object element : membersForScope) {
            if (element instanceof PropertyDescriptor && v32.m(((PropertyDescriptor) element).getName(), name)) {
                destination.add(element);
            }
        }
        return destination;
    }

    /** The declared functions, then fake overrides of the members the supertypes declare. */
    private List allDescriptors() {
        List fromCurrent = h();
        // The result starts as a copy of h's declarations, and fake overrides are appended after
        // them in group order.
        List result = new ArrayList(fromCurrent);
        // Members are grouped by name, then by whether they are functions (true) or properties
        // (false); LinkedHashMap keeps first-seen order across supertypes. For supertypes
        // declaring fun foo and val foo, the map is foo -> {true: [fun], false: [val]}.
        Map<Name, Map<Boolean, List>> groups = new LinkedHashMap<>();
        for (KotlinType supertype : b.getTypeConstructor().getSupertypes()) {
            for (Object member : supertype.getMemberScope().getContributedDescriptors(DescriptorKindFilter.ALL, MemberScope.Companion.getALL_NAME_FILTER())) {
                // Members that are not callables are skipped.
                if (member instanceof CallableMemberDescriptor) {
                    CallableMemberDescriptor callable = (CallableMemberDescriptor) member;
                    groups.computeIfAbsent(callable.getName(), key -> new LinkedHashMap<>())
                            .computeIfAbsent(callable instanceof FunctionDescriptor, key -> new ArrayList()).add(callable);
                }
            }
        }
        for (Map.Entry<Name, Map<Boolean, List>> group : groups.entrySet()) {
            for (Map.Entry<Boolean, List> byKind : group.getValue().entrySet()) {
                List fromCurrentNamed = new ArrayList();
                // Only function groups are matched against the declared functions of the same
                // name; property groups get an empty list, since h contributes functions alone.
                if (byKind.getKey()) {
                    for (Object function : fromCurrent) {
                        if (((FunctionDescriptor) function).getName().equals(group.getKey())) {
                            fromCurrentNamed.add(function);
                        }
                    }
                }
                // The strategy receives the outcome: each fake override is added to the result,
                // and a conflict with a declared member aborts the whole computation with
                // IllegalStateException.
                OverridingUtil.DEFAULT.generateOverridesInFunctionGroup(group.getKey(), byKind.getValue(), fromCurrentNamed, b, new NonReportingOverrideStrategy() {
                    @Override
                    public void addFakeOverride(CallableMemberDescriptor fakeOverride) {
                        // Visibility is settled before the fake override joins the result list.
                        OverridingUtil.resolveUnknownVisibilityForMember(fakeOverride, null);
                        result.add(fakeOverride);
                    }

                    @Override
                    protected void conflict(CallableMemberDescriptor fromSuper, CallableMemberDescriptor fromCurrent) {
                        throw new IllegalStateException("Conflict in scope of " + b + ": " + fromSuper + " vs " + fromCurrent);
                    }
                });
            }
        }
        return result;
    }
}
