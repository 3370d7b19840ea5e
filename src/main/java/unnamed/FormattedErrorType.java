/*
 * Represents an error type whose message comes from formatting the ErrorTypeKind's debug message
 * with the given string arguments. The scope, constructor, arguments and nullability are returned
 * as stored, and attributes are always empty. refine and replaceAttributes return the same
 * instance; only makeNullableAsSpecified builds a new one, which reformats the message from copied
 * arguments.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

import java.util.Arrays;
import java.util.List;

public final class FormattedErrorType extends SimpleType {
    public final MemberScope descriptor;
    public final TypeConstructor constructorRef;
    public final ErrorTypeKind constructorInfo;
    public final List arguments;
    public final boolean nullable;
    public final String[] args;
    public final String message;

    public FormattedErrorType(MemberScope descriptor, TypeConstructor constructorRef, ErrorTypeKind constructorInfo, List arguments, boolean nullable, String... args) {
        this.descriptor = descriptor;
        this.constructorRef = constructorRef;
        this.constructorInfo = constructorInfo;
        this.arguments = arguments;
        this.nullable = nullable;
        this.args = args;
        // String.format throws if the debug message has more placeholders than args supplies;
        // extra arguments are ignored.
        String format = constructorInfo.getDebugMessage();
        Object[] formatArgs = Arrays.copyOf(args, args.length);
        this.message = String.format(format, Arrays.copyOf(formatArgs, formatArgs.length));
    }

    @Override
    public final List getArguments() {
        return this.arguments;
    }

    @Override
    public final TypeAttributes getAttributes() {
        return TypeAttributes.Companion.getEmpty();
    }

    @Override
    public final TypeConstructor getConstructor() {
        return this.constructorRef;
    }

    @Override
    public final MemberScope getMemberScope() {
        return this.descriptor;
    }

    @Override
    public final boolean isMarkedNullable() {
        return this.nullable;
    }

    @Override
    public final SimpleType refine(KotlinTypeRefiner resolveContext) {
        return this;
    }

    @Override
    public final SimpleType replaceAttributes(TypeAttributes newAttributes) {
        return this;
    }

    @Override
    public final SimpleType makeNullableAsSpecified(boolean nullable) {
        // Copying args gives the new instance its own array, so later writes to either array leave
        // the other's stored args alone.
        String[] formatArgs = this.args;
        return new FormattedErrorType(this.descriptor, this.constructorRef, this.constructorInfo, this.arguments, nullable, Arrays.copyOf(formatArgs, formatArgs.length));
    }
}
