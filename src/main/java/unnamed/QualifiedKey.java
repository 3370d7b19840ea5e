/*
 * Key made of a dotted FqName namespace and a Name identifier. It compares equal when both parts
 * match and prints as a slash-separated path.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.name.SpecialNames;

public final class QualifiedKey {
    public final Name identifier;
    public final FqName namespace;

    static {
        FqName.Companion.topLevel(SpecialNames.LOCAL);
    }

    public QualifiedKey(FqName resourceName, Name name) {
        // getClass throws NullPointerException on a null namespace, so a null namespace never gets
        // stored.
        resourceName.getClass();
        this.namespace = resourceName;
        this.identifier = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof QualifiedKey) {
            QualifiedKey qualifiedKey = (QualifiedKey) obj;
            if (Checks.areEqual(this.namespace, qualifiedKey.namespace) && this.identifier.equals(qualifiedKey.identifier)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 961 is 31 squared, so the hash is (namespace × 961 + identifier) × 31.
        int i = this.namespace.hashCode() * 961;
        return (this.identifier.hashCode() + i) * 31;
    }

    @Override
    public final String toString() {
        // Namespace "a.b" with identifier "C" prints as "a/b/C".
        String path = this.namespace.asString().replace('.', '/');
        path.getClass();
        return path + "/" + this.identifier;
    }
}
