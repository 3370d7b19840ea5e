package unnamed;

/** Stands in for an obfuscated library base of holders made from a key, a config and a state, that hand out a delegate. */
public abstract class HolderBase {
    public final HolderKey key;
    public final HolderConfig config;
    public final HolderState state;

    public HolderBase(HolderKey key, HolderConfig config, HolderState state) {
        this.key = key;
        this.config = config;
        this.state = state;
    }

    public abstract DelegateTarget getDelegate();
}
