package unnamed;

/**
 * Stands in for kotlin-reflect's ScopesHolderForClass.Companion, which ModuleScopeHolder keeps.
 * The number is the original build's case of its merged companion class.
 */
public final class ScopeCompanion {
    public ScopeCompanion(int kind) {
    }
}
