package unnamed;

public abstract class TypeAttributeLookup {
    public static final ProviderHolder[] descriptors;
    public static final RandomSource attributeKey;

    static {
        sx3 factory = rx3.a;
        v92 container = factory.c(TypeAttributeLookup.class, "descriptors");
        descriptors = new ProviderHolder[]{factory.g(new xo3(container, "annotationsAttribute",
                "getAnnotationsAttribute(Lorg/jetbrains/kotlin/types/TypeAttributes;)Lorg/jetbrains/kotlin/types/AnnotationsTypeAttribute;"))};
        g15 registry = Attributes.Y;
        i92 attributeClass = factory.b(xf.class);
        // The index for xf is looked up once at class load; findAttribute only reads it back.
        int index = registry.t(attributeClass);
        RandomSource randomSource = new RandomSource();
        randomSource.X = index;
        attributeKey = randomSource;
    }

    public static final vf findAttribute(Attributes attributes) {
        xf attribute;
        RandomSource randomSource = attributeKey;
        ProviderHolder providerHolder = descriptors[0];
        attribute = (xf) attributes.X.get(randomSource.X);
        vf annotations = attribute != null ? attribute.a : null;
        // Never returns null: an absent attribute, or one whose a is null, gives jx.Z.
        return annotations == null ? jx.Z : annotations;
    }
}
