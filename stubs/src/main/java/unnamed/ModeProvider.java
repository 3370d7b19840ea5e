package unnamed;

/**
 * Stands in for the library type that ComputeTask's kind 11 (a library case nothing creates) reads
 * a mode from.
 */
public interface ModeProvider {
    Enum<?> mode();
}
