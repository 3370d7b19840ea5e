package unnamed;

import java.lang.reflect.Member;

/**
 * Stands in for kotlin-reflect's ReflectJavaMember: a Java declaration known by its reflected
 * member.
 */
public abstract class PropertyBase {
    public abstract Member getMember();
}
