/*
 * Captures fifteen values plus two int flag words. When u is called, it forwards them in the same
 * order to v32.a together with the first call argument cast to bn0, ignoring the second argument
 * and returning q45.a.
 */
package unnamed;

public final class tr0 extends vd2 implements hp1 {
    public final yu4 Y;
    public final to1 Z;
    public final oy2 e0;
    public final gw4 f0;
    public final z35 g0;
    public final to1 h0;
    public final q03 i0;
    public final ch4 j0;
    public final boolean k0;
    public final int l0;
    public final int m0;
    public final vz1 n0;
    public final nc2 o0;
    public final boolean p0;
    public final ol0 q0;
    public final int r0;
    public final int s0;

    public tr0(
            yu4 yu,
            to1 callback,
            oy2 oy,
            gw4 gw,
            z35 z,
            to1 callback1,
            q03 q,
            ch4 ch,
            boolean flag,
            int i, int i1,
            vz1 vz, nc2 nc, boolean flag1,
            ol0 ol, int changed, int changed1) {
        super(2);
        this.Y = yu;
        this.Z = callback;
        this.e0 = oy;
        this.f0 = gw;
        this.g0 = z;
        this.h0 = callback1;
        this.i0 = q;
        this.j0 = ch;
        this.k0 = flag;
        this.l0 = i;
        this.m0 = i1;
        this.n0 = vz;
        this.o0 = nc;
        this.p0 = flag1;
        this.q0 = ol;
        this.r0 = changed;
        this.s0 = changed1;
    }

    @Override
    public final Object u(Object obj, Object obj2) {
        // Only r0 gets its lowest bit set before go2.P; s0 goes through unchanged, so r0 = 4 and
        // s0 = 4 become go2.P(5) and go2.P(4).
        int changedFlags = go2.P(this.r0 | 1);
        int changedFlags1 = go2.P(this.s0);
        v32.a(this.Y, this.Z, this.e0, this.f0, this.g0,
                this.h0, this.i0, this.j0, this.k0, this.l0,
                this.m0, this.n0, this.o0, this.p0, this.q0, (bn0) obj, changedFlags, changedFlags1);
        return q45.a;
    }
}
