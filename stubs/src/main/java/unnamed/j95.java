package unnamed;

/**
 * Stands in for the obfuscated j95: the controller a chat dialog's button hands to ComputeTask
 * kind 4, which runs execute for its side effect.
 */
public interface j95 {
    void execute();
}
