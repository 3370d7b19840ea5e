package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KDeclarationContainer;

/** Stands in for kotlin.jvm.internal.PropertyReference1Impl under its obfuscated name. */
public class xo3 extends PropertyReference1Impl implements nb2 {
    public xo3(KDeclarationContainer owner, String name, String signature) {
        super(owner, name, signature);
    }
}
