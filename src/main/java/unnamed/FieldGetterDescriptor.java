/*
 * Describes a reflected field as a getter-style JVM signature label.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt;
import kotlin.reflect.jvm.internal.impl.load.java.JvmAbi;

import java.lang.reflect.Field;

public final class FieldGetterDescriptor extends AppUtils2 {
    public final Field field;

    public FieldGetterDescriptor(Field field) {
        super();
        field.getClass();
        this.field = field;
    }

    /**
     * Joins the getter name for the field, '()' and the JVM descriptor of the field type; for
     * example, a field count of type int gives getCount()I.
     */
    @Override
    public final String getLabel() {
        Field field = this.field;
        String name = field.getName();
        name.getClass();
        String camelCase = JvmAbi.getterName(name);
        Class type = field.getType();
        type.getClass();
        return camelCase + "()" + ReflectClassUtilKt.getDesc(type);
    }
}
