package unnamed;

public abstract class PrimitiveTypes {

    /**
     * One shared instance per primitive kind, created once at class load and reused instead of
     * being rebuilt.
     */
    public static final a92 booleanType = new a92(f82.BOOLEAN);
    public static final a92 charType = new a92(f82.CHAR);
    public static final a92 byteType = new a92(f82.BYTE);
    public static final a92 shortType = new a92(f82.SHORT);
    public static final a92 intType = new a92(f82.INT);
    public static final a92 floatType = new a92(f82.FLOAT);
    public static final a92 longType = new a92(f82.LONG);
    public static final a92 doubleType = new a92(f82.DOUBLE);

    @Override
    public final String toString() {
        return ls1.r(this);
    }
}
