package androidx.compose.material3;

import unnamed.Dispatcher2;

/** Stands in for material3's merged motion statics: b_2 the spring to expand, c_2 the spring to collapse. */
public final class a {
    private a() {
    }

    public static final Dispatcher2 b_2 = new Dispatcher2(0.9f, 380.0f, null);
    public static final Dispatcher2 c_2 = new Dispatcher2(1.0f, 1500.0f, null);
}
