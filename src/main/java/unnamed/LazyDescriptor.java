package unnamed;

public final class LazyDescriptor extends TypeDescriptorBase {
    public final DescriptorSource descriptorSource;
    public final LazyValue lazyDescriptor;

    /**
     * The descriptor is built on the first getDescriptor call, not in the constructor.
     */
    public LazyDescriptor(DescriptorSource descriptorSource) {
        super();
        this.descriptorSource = descriptorSource;
        this.lazyDescriptor = NameFormatter.lazy(LazyMode.PUBLICATION, new LazyInitializer(this, 1));
    }

    @Override // unnamed.TypeDescriptorBase
    public final int getKind() {
        // The kind is fixed at 3. This type reports itself resolved and resolve returns it
        // unchanged.
        return 3;
    }

    @Override // unnamed.TypeDescriptorBase
    public final Descriptor getDescriptor() {
        return (Descriptor) this.lazyDescriptor.getValue();
    }

    @Override // unnamed.TypeDescriptorBase
    public final boolean isResolved() {
        return true;
    }

    @Override // unnamed.TypeDescriptorBase
    public final TypeDescriptorBase resolve(ResolveContext resolveContext) {
        return this;
    }
}
