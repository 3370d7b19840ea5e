/*
 * Visibility subclass whose one shared instance, INHERITED, is named "inherited" and passes false
 * as the Visibility flag.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;

public final class InheritedMode extends Visibility {
    public static final InheritedMode INHERITED = new InheritedMode("inherited", false);

    public InheritedMode(String name, boolean flag) {
        super(name, flag);
    }
}
