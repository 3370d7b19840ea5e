package unnamed;

/** Stands in for kotlin-reflect's callable declaration: its name, where it is declared and its source. */
public interface SourceDeclaration extends DeclarationNode {
    Object getName();

    DeclarationNode getContainer();

    SourceElement getSource();
}
