package unnamed;

/**
 * Stands in for the obfuscated compose-foundation text-selection state that SuspendTask's kind 6
 * (a library case nothing here creates) hands to its gesture loops. Type only.
 */
public interface vr4 {
}
