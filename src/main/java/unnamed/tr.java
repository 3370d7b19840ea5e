/*
 * Captures nine arguments and, when u is called, forwards them to wj.c together with the first
 * call argument cast to bn0, ignoring the second and returning q45.a.
 */
package unnamed;

public final class tr extends vd2 implements hp1 {
    public final String Y;
    public final oy2 Z;
    public final gw4 e0;
    public final int f0;
    public final boolean g0;
    public final int h0;
    public final int i0;
    public final int j0;
    public final int k0;

    public tr(String text, oy2 oy, gw4 gw, int i, boolean z, int i1, int i2, int changed, int defaults) {
        super(2);
        this.Y = text;
        this.Z = oy;
        this.e0 = gw;
        this.f0 = i;
        this.g0 = z;
        this.h0 = i1;
        this.i0 = i2;
        this.j0 = changed;
        this.k0 = defaults;
    }

    @Override
    public final Object u(Object obj, Object obj2) {
        // The lowest bit of j0 is set before go2.P, so j0 = 6 passes 7.
        int changedFlags = go2.P(this.j0 | 1);
        wj.c(this.Y, this.Z, this.e0, this.f0, this.g0,
                this.h0, this.i0, (bn0) obj, changedFlags, this.k0);
        return q45.a;
    }
}
