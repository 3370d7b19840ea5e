package unnamed;

/** Stands in for kotlin-reflect's JVM class type, by its internal name such as java/lang/String. */
public final class ObjectJvmType extends PrimitiveTypes {
    public final String internalName;

    public ObjectJvmType(String internalName) {
        this.internalName = internalName;
    }
}
