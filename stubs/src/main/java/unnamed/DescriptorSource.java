package unnamed;

/** Stands in for kotlin-reflect's type parameter: its declaration and position there. */
public interface DescriptorSource extends DeclarationNode {
    DeclarationNode getContainer();

    int getIndex();
}
