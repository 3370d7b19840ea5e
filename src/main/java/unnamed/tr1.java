package unnamed;

import java.util.Collection;
import java.util.List;

public abstract class tr1 extends tv2 {
    public static final nb2[] d;
    public final qn2 c;
    public final x b;

    static {
        sx3 sx = rx3.a;
        // Only entry is the property key for "allDescriptors", used to read c.
        d = new nb2[]{sx.g(new xo3(sx.b(tr1.class), "allDescriptors", "getAllDescriptors()Ljava/util/List;"))};
    }

    public tr1(un2 un, x owner) {
        this.b = owner;
        this.c = new qn2(un, new z(this, 21));
    }

    @Override
    public final Collection b(p01 descriptorKindFilter, to1 filter) {
        descriptorKindFilter.getClass();
        // Returns ya1.X unless the filter accepts p01.n.b.
        return descriptorKindFilter.a(p01.n.b) ? (List) ar2.r(this.c, d[0]) : ya1.X;
    }

    public abstract List h();

    @Override
    public final Collection d(i23 name, int location) {
        name.getClass();
        // A location of 0 throws NullPointerException. A null name fails earlier, at getClass.
        if (location == 0) {
            throw null;
        }
        Iterable membersForScope = (List) ar2.r(this.c, d[0]);
        le4 destination = new le4();
        // Keeps only to3 members whose name matches, and builds a new collection on each call.
        for (Object element : membersForScope) {
            if (element instanceof to3 && v32.m(((to3) element).getName(), name)) {
                destination.add(element);
            }
        }
        return destination;
    }

    @Override
    public final Collection g(i23 name, int location) {
        name.getClass();
        if (location == 0) {
            throw null;
        }
        Iterable membersForScope = (List) ar2.r(this.c, d[0]);
        le4 destination = new le4();
        // Same as d, but for wc4 members.
        for (Object element : membersForScope) {
            if (element instanceof wc4 && v32.m(((wc4) element).getName(), name)) {
                destination.add(element);
            }
        }
        return destination;
    }
}
