package unnamed;

/** Stands in for kotlin-reflect's JVM array type of an element type. */
public final class ArrayJvmType extends PrimitiveTypes {
    public final PrimitiveTypes elementType;

    public ArrayJvmType(PrimitiveTypes elementType) {
        this.elementType = elementType;
    }
}
