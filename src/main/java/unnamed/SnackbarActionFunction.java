/*
 * Acts as a function chosen by index. Indices 0 to 3 each emit one fixed text label through mv4.b,
 * and any other index only checks its arguments. The four label cases follow one pattern and
 * differ only in their string, and cases 1 and 3 use identical text.
 */
package unnamed;

import kotlin.Unit;

public final class SnackbarActionFunction implements jp1 {
    public final int index;

    public SnackbarActionFunction(int i) {
        this.index = i;
    }

    // Button labels chosen by index; the default case only checks its first two arguments
    @Override // unnamed.jp1
    public final Object r(Object obj, Object obj2, Object obj3) {
        // index is fixed when the instance is constructed, so a given instance always takes the
        // same branch.
        int i3 = this.index;
        Unit unit = q45.a;
        switch (i3) {
            case 0:
                z24 scope = (z24) obj;
                bn0 composer = (bn0) obj2;
                int intValue = ((Integer) obj3).intValue();
                scope.getClass();
                // scope.getClass() has already thrown NullPointerException if scope is null. If
                // obj3 has bit 16 set and bit 0 clear and composer.E() returns true, S() is called
                // instead of emitting the label. Any other flag value emits the label.
                if ((intValue & 17) == 16 && composer.E()) {
                    composer.S();
                } else {
                    // The third argument is field s of the pi0 returned by composer.k(qi0.a). The
                    // remaining arguments are fixed.
                    mv4.b("Пропустить", null, ((pi0) composer.k(qi0.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                }
                return unit;
            case 1:
                z24 scope2 = (z24) obj;
                bn0 composer2 = (bn0) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                scope2.getClass();
                if ((intValue2 & 17) == 16 && composer2.E()) {
                    composer2.S();
                } else {
                    mv4.b("Позже", null, ((pi0) composer2.k(qi0.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131066);
                }
                return unit;
            case 2:
                z24 scope3 = (z24) obj;
                bn0 composer3 = (bn0) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                scope3.getClass();
                if ((intValue3 & 17) == 16 && composer3.E()) {
                    composer3.S();
                } else {
                    mv4.b("Я разрешил", null, ((pi0) composer3.k(qi0.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 131066);
                }
                return unit;
            case 3:
                z24 scope4 = (z24) obj;
                bn0 composer4 = (bn0) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                scope4.getClass();
                if ((intValue4 & 17) == 16 && composer4.E()) {
                    composer4.S();
                } else {
                    mv4.b("Позже", null, ((pi0) composer4.k(qi0.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 131066);
                }
                return unit;
            default:
                // Each cast throws ClassCastException for a non-null argument that is not a
                // String, and this includes the third argument, which is never used afterward.
                String message = (String) obj;
                String sessionKey = (String) obj2;
                String name = (String) obj3;
                message.getClass();
                sessionKey.getClass();
                return unit;
        }
    }
}
