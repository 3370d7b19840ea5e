package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Type node whose message is constructorInfo.formatString filled with args. Refine and attribute
 * changes return this; only makeNullable builds a new node.
 */
public final class FormattedErrorType extends SimpleTypeNode {
    public final TypeKey descriptor;
    public final TypeScopeRef constructorRef;
    public final ErrorTemplate constructorInfo;
    public final List arguments;
    public final boolean nullable;
    public final String[] args;
    public final String message;

    public FormattedErrorType(TypeKey descriptor, TypeScopeRef constructorRef, ErrorTemplate constructorInfo, List arguments, boolean nullable, String... args) {
        this.descriptor = descriptor;
        this.constructorRef = constructorRef;
        this.constructorInfo = constructorInfo;
        this.arguments = arguments;
        this.nullable = nullable;
        this.args = args;
        String format = constructorInfo.formatString;
        Object[] formatArgs = Arrays.copyOf(args, args.length);
        // String.format throws when the format string needs more arguments than args supplies.
        this.message = String.format(format, Arrays.copyOf(formatArgs, formatArgs.length));
    }

    @Override
    public final List getArguments() {
        return this.arguments;
    }

    @Override
    public final TypeAttributes getVisibility() {
        return TypeAttributes.EMPTY;
    }

    @Override
    public final TypeDelegate getDelegate() {
        return this.constructorRef;
    }

    @Override
    public final TypeKey getClassifier() {
        return this.descriptor;
    }

    @Override
    public final boolean isMarkedNullable() {
        return this.nullable;
    }

    @Override
    public final Descriptor refine(ResolveContext resolveContext) {
        return this;
    }

    @Override
    public final TypeWrapper refineWith(ResolveContext refiner) {
        return this;
    }

    @Override
    public final TypeWrapper replaceAttributes(TypeAttributes newAttributes) {
        return this;
    }

    @Override
    public final SimpleTypeNode makeNullable(boolean nullable) {
        String[] formatArgs = this.args;
        // Passes a copy of args so the two nodes do not share one array; the message is formatted
        // again.
        return new FormattedErrorType(this.descriptor, this.constructorRef, this.constructorInfo, this.arguments, nullable, Arrays.copyOf(formatArgs, formatArgs.length));
    }

    @Override
    public final SimpleTypeNode withAttributes(TypeAttributes newAttributes) {
        return this;
    }
}
