package unnamed;

/**
 * Stands in for kotlin-reflect's KClassValue.Value: the value of a class literal in an annotation
 * argument (a local class's type, for one).
 */
public abstract class TypeWrapperBase {
}
