/*
 * Reads the annotations attribute out of a TypeAttributes set. The static block registers a single
 * property descriptor and builds an array-map accessor at the index the TypeAttributes registry
 * assigns to AnnotationsTypeAttribute, and findAttribute uses the two together.
 */
package unnamed;

import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.types.AnnotationsTypeAttribute;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;
import kotlin.reflect.jvm.internal.impl.util.NullableArrayMapAccessor;
import kotlin.reflect.jvm.internal.impl.util.TypeRegistry;

public abstract class TypeAttributeLookup {
    /**
     * Holds one entry, built from a property reference named annotationsAttribute on this class;
     * findAttribute passes it as the KProperty argument of getValue.
     */
    public static final nb2[] descriptors;
    public static final NullableArrayMapAccessor attributeKey;

    static {
        sx3 factory = rx3.a;
        v92 container = factory.c(TypeAttributeLookup.class, "descriptors");
        descriptors = new nb2[]{factory.g(new xo3(container, "annotationsAttribute",
                "getAnnotationsAttribute(Lorg/jetbrains/kotlin/types/TypeAttributes;)Lorg/jetbrains/kotlin/types/AnnotationsTypeAttribute;"))};
        TypeRegistry registry = TypeAttributes.Companion;
        i92 attributeClass = factory.b(AnnotationsTypeAttribute.class);
        // The index for the annotations attribute is looked up once at class load; findAttribute only reads it back.
        int index = registry.getId(attributeClass);
        attributeKey = new NullableArrayMapAccessor(index);
    }

    public static final Annotations findAttribute(TypeAttributes attributes) {
        AnnotationsTypeAttribute attribute;
        NullableArrayMapAccessor randomSource = attributeKey;
        nb2 providerHolder = descriptors[0];
        // The accessor reads the entry at attributeKey's index from attributes; the cast relies on
        // that entry holding an AnnotationsTypeAttribute or null.
        attribute = (AnnotationsTypeAttribute) randomSource.getValue(attributes, (KProperty) providerHolder);
        Annotations annotations = attribute != null ? attribute.getAnnotations() : null;
        // Never returns null: an absent attribute, or one without annotations, gives EMPTY.
        return annotations == null ? Annotations.Companion.getEMPTY() : annotations;
    }
}
