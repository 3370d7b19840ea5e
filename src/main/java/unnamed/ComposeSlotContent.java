/*
 * Supplies the body of one of many small composable content slots, picked by the index stored at
 * construction and coloured from fields of the resources object passed alongside it. r() takes the
 * composer from p1 and the change bitmask from p2, then switches on index. Each case either emits
 * fixed Russian labels through mv4.b, sometimes with an icon and spacer, or in case 14 a header
 * and hint inside a built layout node. When ($changed & 17) is 16 and $composer.E() is true, it
 * calls $composer.S() instead. Every branch returns q45.a.
 */
package unnamed;

import ru.alrotix.qky_bt.MainActivity;

public final class ComposeSlotContent implements jp1 {
    /**
     * Values 0 to 21 select their own case; any other value, negatives included, falls to default
     * and shows «Закрыть» (Close).
     */
    public final int index;
    /**
     * Every case reads one of its fields B, C, D or u, so this must be non-null before r() runs.
     */
    public final sr3 resources;

    /**
     * Arguments come in the order (resources, index), the reverse of the field order.
     */
    public ComposeSlotContent(sr3 colorScheme, int i) {
        this.index = i;
        this.resources = colorScheme;
    }

    @Override
    public final Object r(Object p0, Object p1, Object p2) {
        // p1 must be a bn0 and p2 a non-null Integer; anything else throws ClassCastException, or
        // NullPointerException when unboxing a null p2.
        bn0 $composer = (bn0) p1;
        int $changed = (Integer) p2;
        switch (this.index) {
            case 0:
                // Bits 1 and 16 are tested together. With $changed 16 the masked value is 16, so
                // S() runs only if E() also returns true. With $changed 17 or 0 the masked value
                // is 17 or 0, so the label is emitted. Every case repeats this test.
                if (($changed & 17) != 16 || !$composer.E()) {
                    // «Обновить» (Refresh) in field C. Calls passing dn1.f0 as the sixth argument
                    // use 196614 and 131034 as trailing ints, while calls passing null there use 6
                    // and 131066, so copy the whole argument list from a case of the same shape.
                    mv4.b("Обновить", null, this.resources.C, 0L, null, dn1.f0, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 196614, 0, 131034);
                } else {
                    $composer.S();
                }
                return q45.a;
            case 1:
                if (($changed & 17) != 16 || !$composer.E()) {
                    // «Настроить источники» (Configure sources); a modifier in the second argument
                    // goes with 196662 and 131032 instead.
                    mv4.b("Настроить источники", androidx.compose.foundation.layout.a.k(ly2.X, 8.0F, 0.0F, 2), this.resources.C, 0L, null, dn1.f0, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 196662, 0, 131032);
                } else {
                    $composer.S();
                }
                return q45.a;
            case 2:
                if (($changed & 17) != 16 || !$composer.E()) {
                    // «Удалить» (Delete) reads field B, as the «Забыть» (Forget) cases 4 and 5 do,
                    // rather than C or D.
                    mv4.b("Удалить", androidx.compose.foundation.layout.a.k(ly2.X, 8.0F, 0.0F, 2), this.resources.B, 0L, null, dn1.f0, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 196662, 0, 131032);
                } else {
                    $composer.S();
                }
                return q45.a;
            case 3:
                if (($changed & 17) != 16 || !$composer.E()) {
                    mv4.b("Я сверил, всё в порядке", null, this.resources.D, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131066);
                } else {
                    $composer.S();
                }
                return q45.a;
            case 4:
                if (($changed & 17) != 16 || !$composer.E()) {
                    mv4.b("Забыть", null, this.resources.B, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131066);
                } else {
                    $composer.S();
                }
                return q45.a;
            case 5:
                if (($changed & 17) != 16 || !$composer.E()) {
                    // Same call as case 4, so indices 4 and 5 render identically.
                    mv4.b("Забыть", null, this.resources.B, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131066);
                } else {
                    $composer.S();
                }
                return q45.a;
            case 6:
                if (($changed & 17) != 16 || !$composer.E()) {
                    mv4.b("Поделиться", null, this.resources.D, 0L, null, dn1.f0, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 196614, 0, 131034);
                } else {
                    $composer.S();
                }
                return q45.a;
            case 7:
                if (($changed & 17) != 16 || !$composer.E()) {
                    // Three calls in fixed order: xx1.a with fc2.u() and a 16.0F modifier, then
                    // zn2.c with a 4.0F one, then «Добавить» (Add). The label passes is2.j(12) as
                    // its fourth argument, which shifts its trailing ints to 3078 and 131058.
                    xx1.a(fc2.u(), null, androidx.compose.foundation.layout.c.l(ly2.X, 16.0F), this.resources.D, $composer, 432, 0);
                    zn2.c($composer, androidx.compose.foundation.layout.c.p(ly2.X, 4.0F));
                    mv4.b("Добавить", null, this.resources.D, is2.j(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 3078, 0, 131058);
                } else {
                    $composer.S();
                }
                return q45.a;
            case 8:
                if (($changed & 17) != 16 || !$composer.E()) {
                    // «Отмена» (Cancel) in field D, identical to case 13; cases 16 and 17 show the
                    // same word in field u.
                    mv4.b("Отмена", null, this.resources.D, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131066);
                } else {
                    $composer.S();
                }
                return q45.a;
            case 9: {
                int flags = MainActivity.stableFlags;
                if (($changed & 17) != 16 || !$composer.E()) {
                    mv4.b("Изменить номер", null, this.resources.u, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131066);
                } else {
                    $composer.S();
                }
                return q45.a;
            }
            case 10: {
                int flags = MainActivity.stableFlags;
                if (($changed & 17) != 16 || !$composer.E()) {
                    mv4.b("У меня нет ключа", null, this.resources.u, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131066);
                } else {
                    $composer.S();
                }
                return q45.a;
            }
            case 11: {
                int flags = MainActivity.stableFlags;
                if (($changed & 17) != 16 || !$composer.E()) {
                    mv4.b("Назад / Сменить номер", null, this.resources.u, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131066);
                } else {
                    $composer.S();
                }
                return q45.a;
            }
            case 12: {
                int flags = MainActivity.stableFlags;
                if (($changed & 17) != 16 || !$composer.E()) {
                    mv4.b("Использовать другой номер", null, this.resources.u, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131066);
                } else {
                    $composer.S();
                }
                return q45.a;
            }
            case 13:
                if (($changed & 17) != 16 || !$composer.E()) {
                    mv4.b("Отмена", null, this.resources.D, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131066);
                } else {
                    $composer.S();
                }
                return q45.a;
            case 14:
                if (($changed & 17) != 16 || !$composer.E()) {
                    // Builds a layout node holding the section header and the hint text below it.
                    dj0 policy = bj0.a(ku2.c_2, ls1.p0, $composer, 0);
                    // Read before m() and u32.M run, then compared with $composer.N() at the d10.v
                    // check below.
                    int compositeKey = $composer.P;
                    bg3 locals = $composer.m();
                    oy2 materialized = u32.M($composer, ly2.X);
                    tm0.g.getClass();
                    sn0 factory = sm0.b;
                    $composer.b0();
                    // $composer.O picks l(factory) or k0() here, and the same flag forces the
                    // d10.v call further down.
                    if ($composer.O) {
                        $composer.l(factory);
                    } else {
                        $composer.k0();
                    }
                    // The bo2.I calls pass policy, locals and materialized with the sm0 keys f, e
                    // and d, in that order around the d10.v step.
                    bo2.I($composer, sm0.f, policy);
                    bo2.I($composer, sm0.e, locals);
                    q setter = sm0.g;
                    // d10.v runs when O is true or when v32.m(N(), compositeKey) returns false.
                    if ($composer.O || !v32.m($composer.N(), compositeKey)) {
                        d10.v(compositeKey, $composer, compositeKey, setter);
                    }
                    bo2.I($composer, sm0.d, materialized);
                    // Header «Источники» (Sources), then a hint in field u with is2.j(12) and
                    // is2.j(17); both come after the bo2.I calls and before q(true).
                    AppUtilKt.SectionHeader("Источники", $composer, 6);
                    // The hint reads: all of them go into one chat, headers interleaved by time;
                    // untick the extras.
                    mv4.b("Все они попадут в один чат — заголовки будут идти вперемешку, по времени. Лишнее снимите.", androidx.compose.foundation.layout.a.m(ly2.X, 0.0F, 2.0F, 0.0F, 4.0F, 5), this.resources.u, is2.j(12), null, null, null, 0L, null, null, is2.j(17), 0, false, 0, 0, null, $composer, 3120, 6, 130032);
                    // Reached only on the path that called b0(), keeping b0() and q(true) paired
                    // within this case.
                    $composer.q(true);
                } else {
                    $composer.S();
                }
                return q45.a;
            case 15:
                if (($changed & 17) != 16 || !$composer.E()) {
                    // Like case 7, but xx1.a gets no modifier and 48 and 4 as its ints, and the
                    // label is «Вариант» (Option) with default arguments.
                    xx1.a(fc2.u(), null, null, this.resources.D, $composer, 48, 4);
                    zn2.c($composer, androidx.compose.foundation.layout.c.p(ly2.X, 4.0F));
                    mv4.b("Вариант", null, this.resources.D, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131066);
                } else {
                    $composer.S();
                }
                return q45.a;
            case 16:
                if (($changed & 17) != 16 || !$composer.E()) {
                    mv4.b("Отмена", null, this.resources.u, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131066);
                } else {
                    $composer.S();
                }
                return q45.a;
            case 17:
                if (($changed & 17) != 16 || !$composer.E()) {
                    mv4.b("Отмена", null, this.resources.u, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131066);
                } else {
                    $composer.S();
                }
                return q45.a;
            case 18:
                if (($changed & 17) != 16 || !$composer.E()) {
                    // «Убрать» (Remove) in field u.
                    mv4.b("Убрать", null, this.resources.u, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131066);
                } else {
                    $composer.S();
                }
                return q45.a;
            case 19:
                if (($changed & 17) != 16 || !$composer.E()) {
                    // Cases 19 to 21 and default share one shape with case 6: field D, dn1.f0 and
                    // the ints 196614 and 131034. They differ only in text: Download, Install,
                    // Open settings, Close.
                    mv4.b("Скачать", null, this.resources.D, 0L, null, dn1.f0, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 196614, 0, 131034);
                } else {
                    $composer.S();
                }
                return q45.a;
            case 20:
                if (($changed & 17) != 16 || !$composer.E()) {
                    mv4.b("Установить", null, this.resources.D, 0L, null, dn1.f0, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 196614, 0, 131034);
                } else {
                    $composer.S();
                }
                return q45.a;
            case 21:
                if (($changed & 17) != 16 || !$composer.E()) {
                    mv4.b("Открыть настройки", null, this.resources.D, 0L, null, dn1.f0, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 196614, 0, 131034);
                } else {
                    $composer.S();
                }
                return q45.a;
            default:
                if (($changed & 17) != 16 || !$composer.E()) {
                    mv4.b("Закрыть", null, this.resources.D, 0L, null, dn1.f0, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 196614, 0, 131034);
                } else {
                    $composer.S();
                }
                return q45.a;
        }
    }
}
