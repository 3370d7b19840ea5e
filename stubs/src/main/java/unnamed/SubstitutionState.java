package unnamed;

/** Stands in for Compose's TextSubstitutionValue: a text node's original text, the substitution shown instead, and its layout cache. */
public final class SubstitutionState {
    public final RichText original;
    public RichText substitution;
    public boolean showingSubstitution;
    public LayoutCache layoutCache;

    public SubstitutionState(RichText original, RichText substitution) {
        this.original = original;
        this.substitution = substitution;
    }
}
