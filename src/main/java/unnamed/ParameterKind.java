/*
 * Three constants that classify a parameter by its role.
 */
package unnamed;

public enum ParameterKind {
    INSTANCE,
    EXTENSION_RECEIVER,
    VALUE
}
