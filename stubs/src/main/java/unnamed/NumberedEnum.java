package unnamed;

/**
 * The name some metadata enums use for protobuf-lite's Internal.EnumLite (g32).
 */
public interface NumberedEnum extends g32 {
}
