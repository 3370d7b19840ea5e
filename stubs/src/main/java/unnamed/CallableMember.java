package unnamed;

/** Stands in for kotlin-reflect's callable member: its kind (2: a fake override) and what it overrides. */
public interface CallableMember extends SourceDeclaration {
    int getKind();

    java.util.Collection getOverridden();
}
