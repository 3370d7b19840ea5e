/*
 * Provides the bodies for contact, chat and settings screen pieces through one two-argument entry
 * point, u, which switches on the variant fixed at construction. Most branches cast the first
 * argument to bn0 and the second to the Integer changed flags. They call S() when the flag test
 * and E() allow; otherwise they emit one text or icon, or a small row. Variants 1 and 2 instead
 * return plain values: a message id, or a comma-joined string. Several icons are built from path
 * commands the first time they are needed and kept in static fields of other classes, so later
 * calls reuse them. Variants 16, 17 and 18 repeat the same row-building call sequence, which has
 * to stay in step across all three copies.
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;

import ru.alrotix.qky_bt.data.local.entity.Message;

// Composable lambdas for the contacts, chat and settings screens; the variant selects the body.
public final class ContactsUiLambda implements hp1 {
    /**
     * Chooses which branch of u runs and never changes after construction. Values 0 to 28 have
     * dedicated branches; any other value, including negatives, falls into the default branch that
     * shows the uppercase contacts header.
     */
    public final int variant;

    /**
     * Variant 0 runs ThemeSettingsScreen again when its scope is invalidated. The argument is the
     * screen's changed flags, always 0, so the body passes 1.
     */
    public ContactsUiLambda(int ignored) {
        // Whatever argument is passed, every instance built through this constructor takes branch
        // 0 of u.
        this.variant = 0;
    }

    /**
     * The byte parameter only makes this overload distinct from the single-int constructor; the
     * variant is stored exactly as given, so this is the way to reach branches 1 and up.
     */
    public ContactsUiLambda(int variant, byte marker) {
        this.variant = variant;
    }

    /**
     * Body for variant 18: a row holding the "Контакты" (Contacts) title, an element built from
     * c.p(companion, 8), and a person-add icon sized with c.l(companion, 20). The call sequence
     * matches variants 16 and 17 except for the label and icon.
     */
    private final Object contactsScreen(Object composerArg, Object changedArg) {
        bn0 composer = (bn0) composerArg;
        // Only the low two bits of the changed flags are tested. For example, flags 2 or 6 give 2,
        // so E() is consulted and may route to S(); flags 0, 1 or 3 always emit the content.
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.E()) {
            composer.S();
        } else {
            fs alignment = ls1.n0;
            ly2 modifierCompanion = ly2.X;
            oy2 rowModifier = androidx.compose.foundation.layout.a.k(modifierCompanion, 12, 0.0f, 2);
            // The row policy combines ku2.contentAlignment with ls1.n0 and is created before any
            // node calls, because it is one of the values written into the node below.
            y24 rowPolicy = x24.b(ku2.contentAlignment, alignment, composer, 48);
            // The key hash is read from P before b0() runs, so the comparison further down uses
            // the value from this pass.
            int keyHash = composer.P;
            bg3 localMap = composer.m();
            oy2 materialized = u32.M(composer, rowModifier);
            sn0 factory = sm0.b;
            composer.b0();
            // When O is set the node is created through l(factory); otherwise k0() is called. The
            // property writes that follow run on both paths.
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.k0();
            }
            // Properties are written in a fixed order: policy, local map, key hash, then the
            // materialized modifier. The same order appears in variants 16 and 17.
            bo2.I(composer, sm0.f, rowPolicy);
            bo2.I(composer, sm0.e, localMap);
            q keyHashSetter = sm0.g;
            // The key hash setter runs only when O is set or v32.m reports that N() differs from
            // the current hash, so an unchanged hash is not written again.
            if (composer.O || !v32.m(composer.N(), Integer.valueOf(keyHash))) {
                d10.v(keyHash, composer, keyHash, keyHashSetter);
            }
            bo2.I(composer, sm0.d, materialized);
            // The flag value 199686 and mask 131030 go with the chosen non-default arguments (the
            // is2.j(12) value and dn1.g0); changing which arguments are supplied means changing
            // these numbers together.
            mv4.b("Контакты", null, 0, is2.j(12), null, dn1.g0, null, 0, null, null, 0, 0, false, 0, 0, null, composer, 199686, 0, 131030);
            zn2.c(composer, androidx.compose.foundation.layout.c.p(modifierCompanion, 8));
            // The vector is built only while go2.a is null and is then stored back there, so later
            // passes reuse the same object as long as the field stays set.
            sz1 imageVector = go2.a;
            if (imageVector == null) {
                // The first constructor argument is the icon's name string; the false flag matches
                // the other non-AutoMirrored icons in this class.
                rz1 imageVectorBuilder = new rz1("Filled.PersonAdd", false);
                int defaultAlpha = m75.a;
                ch4 fill = new ch4(ii0.b);
                xu1 pathBuilder = new xu1(1, false);
                // Three sub-paths are drawn, each ended by l(): a circular head, a small cross
                // shape on the left, and the body outline below the head.
                pathBuilder.w(15.0f, 12.0f);
                pathBuilder.o(2.21f, 0.0f, 4.0f, -1.79f, 4.0f, -4.0f);
                pathBuilder.y(-1.79f, -4.0f, -4.0f, -4.0f);
                pathBuilder.y(-4.0f, 1.79f, -4.0f, 4.0f);
                pathBuilder.y(1.79f, 4.0f, 4.0f, 4.0f);
                pathBuilder.l();
                pathBuilder.w(6.0f, 10.0f);
                pathBuilder.u(6.0f, 7.0f);
                pathBuilder.u(4.0f, 7.0f);
                pathBuilder.D(3.0f);
                pathBuilder.u(1.0f, 10.0f);
                pathBuilder.D(2.0f);
                pathBuilder.t(3.0f);
                pathBuilder.D(3.0f);
                pathBuilder.t(2.0f);
                pathBuilder.D(-3.0f);
                pathBuilder.t(3.0f);
                pathBuilder.D(-2.0f);
                pathBuilder.u(6.0f, 10.0f);
                pathBuilder.l();
                pathBuilder.w(15.0f, 14.0f);
                pathBuilder.o(-2.67f, 0.0f, -8.0f, 1.34f, -8.0f, 4.0f);
                pathBuilder.D(2.0f);
                pathBuilder.t(16.0f);
                pathBuilder.D(-2.0f);
                pathBuilder.o(0.0f, -2.66f, -5.33f, -4.0f, -8.0f, -4.0f);
                pathBuilder.l();
                // The accumulated node list X is added to the builder with its fill. This must
                // happen before b() builds the vector, or the path is left out.
                rz1.a(imageVectorBuilder, pathBuilder.X, 0, fill);
                imageVector = imageVectorBuilder.b();
                go2.a = imageVector;
            }
            // No content description is passed, unlike the search and clear icons. The flag value
            // 432 covers the supplied modifier argument.
            xx1.a(imageVector, null, androidx.compose.foundation.layout.c.l(modifierCompanion, 20), 0L, composer, 432, 8);
            // Runs after both children have been emitted and stays the last call in this branch,
            // matching the end of variants 16 and 17.
            composer.q(true);
        }
        return q45.a;
    }

    /**
     * Body for variant 23: one icon taken from fc2.u(), labelled "Add Contact", with the default
     * color argument 0L.
     */
    private final Object addContactButton(Object composerArg, Object changedArg) {
        bn0 composer = (bn0) composerArg;
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.E()) {
            composer.S();
        } else {
            xx1.a(fc2.u(), "Add Contact", null, 0L, composer, 48, 12);
        }
        return q45.a;
    }

    /**
     * Body for variant 22: a search icon tinted with field q of the pi0 value read through
     * composer.k(qi0.a).
     */
    private final Object searchAction(Object composerArg, Object changedArg) {
        bn0 composer = (bn0) composerArg;
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.E()) {
            composer.S();
        } else {
            sz1 imageVector = gs2.a;
            if (imageVector == null) {
                // Two sub-paths are built: the lens with its handle, then the inner circle that
                // cuts the lens open.
                rz1 imageVectorBuilder = new rz1("Filled.Search", false);
                int defaultAlpha = m75.a;
                ch4 fill = new ch4(ii0.b);
                xu1 pathBuilder = new xu1(1, false);
                pathBuilder.w(15.5f, 14.0f);
                pathBuilder.t(-0.79f);
                pathBuilder.v(-0.28f, -0.27f);
                pathBuilder.n(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f);
                pathBuilder.n(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f);
                pathBuilder.x(3.0f, 5.91f, 3.0f, 9.5f);
                pathBuilder.x(5.91f, 16.0f, 9.5f, 16.0f);
                pathBuilder.o(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f);
                pathBuilder.v(0.27f, 0.28f);
                pathBuilder.D(0.79f);
                pathBuilder.v(5.0f, 4.99f);
                pathBuilder.u(20.49f, 19.0f);
                pathBuilder.v(-4.99f, -5.0f);
                pathBuilder.l();
                pathBuilder.w(9.5f, 14.0f);
                pathBuilder.n(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f);
                pathBuilder.x(7.01f, 5.0f, 9.5f, 5.0f);
                pathBuilder.x(14.0f, 7.01f, 14.0f, 9.5f);
                pathBuilder.x(11.99f, 14.0f, 9.5f, 14.0f);
                pathBuilder.l();
                rz1.a(imageVectorBuilder, pathBuilder.X, 0, fill);
                imageVector = imageVectorBuilder.b();
                // Cached in gs2.a so the path commands above run only while that field is null.
                gs2.a = imageVector;
            }
            // The tint is read from the composer on every pass rather than being cached with the
            // vector, so the vector can be shared while the color follows the current value of
            // qi0.a.
            xx1.a(imageVector, "Search", null, ((pi0) composer.k(qi0.a)).q, composer, 48, 4);
        }
        return q45.a;
    }

    /**
     * Body for variant 24: plain text "Новый контакт" (New contact) with defaults, flags 6 and
     * mask 131070.
     */
    private final Object newContactTitle(Object composerArg, Object changedArg) {
        bn0 composer = (bn0) composerArg;
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.E()) {
            composer.S();
        } else {
            mv4.b("Новый контакт", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, composer, 6, 0, 131070);
        }
        return q45.a;
    }

    /**
     * Body for variant 25: plain text "Имя" (Name).
     */
    private final Object nameLabel(Object composerArg, Object changedArg) {
        bn0 composer = (bn0) composerArg;
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.E()) {
            composer.S();
        } else {
            mv4.b("Имя", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, composer, 6, 0, 131070);
        }
        return q45.a;
    }

    /**
     * Body for variant 26: plain text "Номер или адрес" (Number or address).
     */
    private final Object numberOrAddressLabel(Object composerArg, Object changedArg) {
        bn0 composer = (bn0) composerArg;
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.E()) {
            composer.S();
        } else {
            mv4.b("Номер или адрес", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, composer, 6, 0, 131070);
        }
        return q45.a;
    }

    /**
     * Body for variant 27: plain text showing the accepted input forms as a single example string.
     */
    private final Object contactHintLabel(Object composerArg, Object changedArg) {
        bn0 composer = (bn0) composerArg;
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.E()) {
            composer.S();
        } else {
            mv4.b("+7 (900) 000-00-00 или +79000000000@messenger.example", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, composer, 6, 0, 131070);
        }
        return q45.a;
    }

    /**
     * Body for variant 28: icon from k22.F() labelled "Clear" and tinted with field q. Variants 7
     * and 8 use the same icon with field s and no label.
     */
    private final Object clearAction(Object composerArg, Object changedArg) {
        bn0 composer = (bn0) composerArg;
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.E()) {
            composer.S();
        } else {
            xx1.a(k22.F(), "Clear", null, ((pi0) composer.k(qi0.a)).q, composer, 48, 4);
        }
        return q45.a;
    }

    /**
     * Dispatches on variant. Each branch casts its arguments to the types it expects, so passing
     * other types throws ClassCastException. Every branch returns the shared unit value except 1
     * and 2, which return computed values.
     */
    @Override
    public final Object u(Object first, Object second) {
        int selected = this.variant;
        // Looked up once before the switch because many branches build modifiers from it and most
        // return the unit value.
        ly2 modifierCompanion = ly2.X;
        Unit unit = q45.a;
        switch (selected) {
            case 0:
                bn0 composer = (bn0) first;
                ((Integer) second).getClass();
                ThemeSettingsKt.ThemeSettingsScreen(go2.P(1), composer);
                return unit;
            case 1:
                ((Integer) first).intValue();
                Message message = (Message) second;
                // Forces a NullPointerException on a null message before getId() is reached.
                message.getClass();
                return message.getId();
            case 2:
                String str = (String) first;
                kotlin.coroutines.CoroutineContext.Element contextElement = (kotlin.coroutines.CoroutineContext.Element) second;
                // Both null checks happen before any concatenation, so a null accumulator or
                // element fails immediately.
                str.getClass();
                contextElement.getClass();
                // Joins the accumulated text with the next element's toString(). For example, an
                // empty accumulator with element A gives "A", and calling again with "A" and
                // element B gives "A, B".
                return str.length() == 0 ? contextElement.toString() : str + ", " + contextElement;
            case 3:
                bn0 composer2 = (bn0) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer2.E()) {
                    composer2.S();
                } else {
                    // "Плохая связь" (Poor connection) in an explicit color from
                    // hs2.d(4279898624L), with padding-style modifier a.j(companion, 12, 4). The
                    // flags 200118 and mask 131024 go with this larger set of supplied arguments.
                    mv4.b("Плохая связь", androidx.compose.foundation.layout.a.j(modifierCompanion, 12, 4), hs2.d(4279898624L), is2.j(12), null, dn1.g0, null, 0, null, null, 0, 0, false, 0, 0, null, composer2, 200118, 0, 131024);
                }
                return unit;
            case 4:
                bn0 composer3 = (bn0) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer3.E()) {
                    composer3.S();
                } else {
                    // Back icon from g4.B() with the English description "Back". Variant 20 shows
                    // the same icon with a Russian description.
                    xx1.a(g4.B(), "Back", null, ((pi0) composer3.k(qi0.a)).q, composer3, 48, 4);
                }
                return unit;
            case 5:
                bn0 composer4 = (bn0) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer4.E()) {
                    composer4.S();
                } else {
                    // Built only while k22.w is null. One closed sub-path forms the downward
                    // arrow.
                    sz1 imageVector2 = k22.w;
                    if (imageVector2 == null) {
                        rz1 imageVectorBuilder = new rz1("Filled.ArrowDownward", false);
                        int defaultAlpha = m75.a;
                        ch4 fill = new ch4(ii0.b);
                        xu1 pathBuilder = new xu1(1, false);
                        pathBuilder.w(20.0f, 12.0f);
                        pathBuilder.v(-1.41f, -1.41f);
                        pathBuilder.u(13.0f, 16.17f);
                        pathBuilder.C(4.0f);
                        pathBuilder.t(-2.0f);
                        pathBuilder.D(12.17f);
                        pathBuilder.v(-5.58f, -5.59f);
                        pathBuilder.u(4.0f, 12.0f);
                        pathBuilder.v(8.0f, 8.0f);
                        pathBuilder.v(8.0f, -8.0f);
                        pathBuilder.l();
                        rz1.a(imageVectorBuilder, pathBuilder.X, 0, fill);
                        imageVector2 = imageVectorBuilder.b();
                        k22.w = imageVector2;
                    }
                    // A 24-size modifier is passed here, versus 20 for the row icons, together
                    // with the "Scroll to bottom" description and flags 432.
                    xx1.a(imageVector2, "Scroll to bottom", androidx.compose.foundation.layout.c.l(modifierCompanion, 24), 0L, composer4, 432, 8);
                }
                return unit;
            case 6:
                bn0 composer5 = (bn0) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer5.E()) {
                    composer5.S();
                } else {
                    // Body for variant 6: plain text "Видеосообщение" (Video message).
                    mv4.b("Видеосообщение", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, composer5, 6, 0, 131070);
                }
                return unit;
            case 7:
                bn0 composer6 = (bn0) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer6.E()) {
                    composer6.S();
                } else {
                    // Variants 7 and 8 run identical code: the k22.F() icon without a description,
                    // tinted with field s instead of q.
                    xx1.a(k22.F(), null, null, ((pi0) composer6.k(qi0.a)).s, composer6, 48, 4);
                }
                return unit;
            case 8:
                bn0 composer7 = (bn0) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer7.E()) {
                    composer7.S();
                } else {
                    xx1.a(k22.F(), null, null, ((pi0) composer7.k(qi0.a)).s, composer7, 48, 4);
                }
                return unit;
            case 9:
                bn0 composer8 = (bn0) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer8.E()) {
                    composer8.S();
                } else {
                    // Built only while vo2.b is null, from five sub-paths each closed by l(), and
                    // then stored for reuse.
                    sz1 imageVector3 = vo2.b;
                    if (imageVector3 == null) {
                        rz1 imageVectorBuilder2 = new rz1("Filled.RocketLaunch", false);
                        int defaultAlpha2 = m75.a;
                        ch4 fill2 = new ch4(ii0.b);
                        xu1 pathBuilder2 = new xu1(1, false);
                        pathBuilder2.w(9.19f, 6.35f);
                        pathBuilder2.o(-2.04f, 2.29f, -3.44f, 5.58f, -3.57f, 5.89f);
                        pathBuilder2.u(2.0f, 10.69f);
                        pathBuilder2.v(4.05f, -4.05f);
                        pathBuilder2.o(0.47f, -0.47f, 1.15f, -0.68f, 1.81f, -0.55f);
                        pathBuilder2.u(9.19f, 6.35f);
                        pathBuilder2.u(9.19f, 6.35f);
                        pathBuilder2.l();
                        pathBuilder2.w(11.17f, 17.0f);
                        pathBuilder2.o(0.0f, 0.0f, 3.74f, -1.55f, 5.89f, -3.7f);
                        pathBuilder2.o(5.4f, -5.4f, 4.5f, -9.62f, 4.21f, -10.57f);
                        pathBuilder2.o(-0.95f, -0.3f, -5.17f, -1.19f, -10.57f, 4.21f);
                        pathBuilder2.n(8.55f, 9.09f, 7.0f, 12.83f, 7.0f, 12.83f);
                        pathBuilder2.u(11.17f, 17.0f);
                        pathBuilder2.l();
                        pathBuilder2.w(17.65f, 14.81f);
                        pathBuilder2.o(-2.29f, 2.04f, -5.58f, 3.44f, -5.89f, 3.57f);
                        pathBuilder2.u(13.31f, 22.0f);
                        pathBuilder2.v(4.05f, -4.05f);
                        pathBuilder2.o(0.47f, -0.47f, 0.68f, -1.15f, 0.55f, -1.81f);
                        pathBuilder2.u(17.65f, 14.81f);
                        pathBuilder2.u(17.65f, 14.81f);
                        pathBuilder2.l();
                        pathBuilder2.w(9.0f, 18.0f);
                        pathBuilder2.o(0.0f, 0.83f, -0.34f, 1.58f, -0.88f, 2.12f);
                        pathBuilder2.n(6.94f, 21.3f, 2.0f, 22.0f, 2.0f, 22.0f);
                        pathBuilder2.y(0.7f, -4.94f, 1.88f, -6.12f);
                        pathBuilder2.n(4.42f, 15.34f, 5.17f, 15.0f, 6.0f, 15.0f);
                        pathBuilder2.n(7.66f, 15.0f, 9.0f, 16.34f, 9.0f, 18.0f);
                        pathBuilder2.l();
                        pathBuilder2.w(13.0f, 9.0f);
                        pathBuilder2.o(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
                        pathBuilder2.y(2.0f, 0.9f, 2.0f, 2.0f);
                        pathBuilder2.y(-0.9f, 2.0f, -2.0f, 2.0f);
                        pathBuilder2.x(13.0f, 10.1f, 13.0f, 9.0f);
                        pathBuilder2.l();
                        rz1.a(imageVectorBuilder2, pathBuilder2.X, 0, fill2);
                        imageVector3 = imageVectorBuilder2.b();
                        vo2.b = imageVector3;
                    }
                    // Uses field b of the same pi0 value, while most other icons here read q or s.
                    long tint = ((pi0) composer8.k(qi0.a)).b;
                    // The size-20 modifier is passed through dp2.y with -45.0f before it reaches
                    // the icon. Mask 0 means all arguments are supplied, including the explicit
                    // tint.
                    xx1.a(imageVector3, null, dp2.y(androidx.compose.foundation.layout.c.l(modifierCompanion, 20), -45.0f), tint, composer8, 48, 0);
                }
                return unit;
            case 10:
                bn0 composer9 = (bn0) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer9.E()) {
                    composer9.S();
                } else {
                    // "Удалить сообщение?" (Delete message?) with the is2.j(19) value and dn1.g0,
                    // using the same flags and mask pattern as the other titled rows.
                    mv4.b("Удалить сообщение?", null, 0, is2.j(19), null, dn1.g0, null, 0, null, null, 0, 0, false, 0, 0, null, composer9, 199686, 0, 131030);
                }
                return unit;
            case 11:
                bn0 composer10 = (bn0) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer10.E()) {
                    composer10.S();
                } else {
                    // Voice call icon from fc2.x(), tinted with field q.
                    xx1.a(fc2.x(), "Voice Call", null, ((pi0) composer10.k(qi0.a)).q, composer10, 48, 4);
                }
                return unit;
            case 12:
                bn0 composer11 = (bn0) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer11.E()) {
                    composer11.S();
                } else {
                    // Video call icon from gs2.z(), tinted with field q.
                    xx1.a(gs2.z(), "Video Call", null, ((pi0) composer11.k(qi0.a)).q, composer11, 48, 4);
                }
                return unit;
            case 13:
                bn0 composer12 = (bn0) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer12.E()) {
                    composer12.S();
                } else {
                    // Text comes from resource id 2131755220 via vr2.y, colored with field q. The
                    // style is produced by gw4.a from field g of composer.k(e45.a), with dn1.h0
                    // and is2.i(0.5d) overriding two slots; mask 65530 marks the supplied style.
                    mv4.b(vr2.y(2131755220, composer12), null, ((pi0) composer12.k(qi0.a)).q, 0L, null, null, null, 0, null, null, 0, 0, false, 0, 0, gw4.a(((d45) composer12.k(e45.a)).g, 0L, 0L, dn1.h0, null, is2.i(0.5d), null, 0L, null, 16777083), composer12, 0, 0, 65530);
                }
                return unit;
            case 14:
                bn0 composer13 = (bn0) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer13.E()) {
                    composer13.S();
                } else {
                    sz1 imageVector4 = ur2.a;
                    if (imageVector4 == null) {
                        // Two sub-paths are built: the gear outline and the center hole, each
                        // closed by l(). The result is cached in ur2.a.
                        rz1 imageVectorBuilder3 = new rz1("Filled.Settings", false);
                        int defaultAlpha3 = m75.a;
                        ch4 fill3 = new ch4(ii0.b);
                        xu1 pathBuilder3 = new xu1(1, false);
                        pathBuilder3.w(19.14f, 12.94f);
                        pathBuilder3.o(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f);
                        pathBuilder3.o(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f);
                        pathBuilder3.v(2.03f, -1.58f);
                        pathBuilder3.o(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f);
                        pathBuilder3.v(-1.92f, -3.32f);
                        pathBuilder3.o(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f);
                        pathBuilder3.v(-2.39f, 0.96f);
                        pathBuilder3.o(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f);
                        pathBuilder3.u(14.4f, 2.81f);
                        pathBuilder3.o(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f);
                        pathBuilder3.t(-3.84f);
                        pathBuilder3.o(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f);
                        pathBuilder3.u(9.25f, 5.35f);
                        pathBuilder3.n(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f);
                        pathBuilder3.u(5.24f, 5.33f);
                        pathBuilder3.o(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f);
                        pathBuilder3.u(2.74f, 8.87f);
                        pathBuilder3.n(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f);
                        pathBuilder3.v(2.03f, 1.58f);
                        pathBuilder3.n(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f);
                        pathBuilder3.y(0.02f, 0.64f, 0.07f, 0.94f);
                        pathBuilder3.v(-2.03f, 1.58f);
                        pathBuilder3.o(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f);
                        pathBuilder3.v(1.92f, 3.32f);
                        pathBuilder3.o(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f);
                        pathBuilder3.v(2.39f, -0.96f);
                        pathBuilder3.o(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f);
                        pathBuilder3.v(0.36f, 2.54f);
                        pathBuilder3.o(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f);
                        pathBuilder3.t(3.84f);
                        pathBuilder3.o(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f);
                        pathBuilder3.v(0.36f, -2.54f);
                        pathBuilder3.o(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f);
                        pathBuilder3.v(2.39f, 0.96f);
                        pathBuilder3.o(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f);
                        pathBuilder3.v(1.92f, -3.32f);
                        pathBuilder3.o(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f);
                        pathBuilder3.u(19.14f, 12.94f);
                        pathBuilder3.l();
                        pathBuilder3.w(12.0f, 15.6f);
                        pathBuilder3.o(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f);
                        pathBuilder3.y(1.62f, -3.6f, 3.6f, -3.6f);
                        pathBuilder3.y(3.6f, 1.62f, 3.6f, 3.6f);
                        pathBuilder3.x(13.98f, 15.6f, 12.0f, 15.6f);
                        pathBuilder3.l();
                        rz1.a(imageVectorBuilder3, pathBuilder3.X, 0, fill3);
                        imageVector4 = imageVectorBuilder3.b();
                        ur2.a = imageVector4;
                    }
                    // The tint is ii0.c(0.8f, q), derived from the current field q on each pass;
                    // variant 15 uses the same derivation.
                    xx1.a(imageVector4, "Settings", null, ii0.c(0.8f, ((pi0) composer13.k(qi0.a)).q), composer13, 48, 4);
                }
                return unit;
            case 15:
                bn0 composer14 = (bn0) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer14.E()) {
                    composer14.S();
                } else {
                    sz1 imageVector5 = do2.a;
                    if (imageVector5 == null) {
                        // The second constructor argument is true here, unlike the other icons,
                        // and goes with the "AutoMirrored" name.
                        rz1 imageVectorBuilder4 = new rz1("AutoMirrored.Filled.Logout", true);
                        int defaultAlpha4 = m75.a;
                        ch4 fill4 = new ch4(ii0.b);
                        xu1 pathBuilder4 = new xu1(1, false);
                        // Two sub-paths are built: the exit arrow, then the open frame on the
                        // left.
                        pathBuilder4.w(17.0f, 7.0f);
                        pathBuilder4.v(-1.41f, 1.41f);
                        pathBuilder4.u(18.17f, 11.0f);
                        pathBuilder4.s(8.0f);
                        pathBuilder4.D(2.0f);
                        pathBuilder4.t(10.17f);
                        pathBuilder4.v(-2.58f, 2.58f);
                        pathBuilder4.u(17.0f, 17.0f);
                        pathBuilder4.v(5.0f, -5.0f);
                        pathBuilder4.l();
                        pathBuilder4.w(4.0f, 5.0f);
                        pathBuilder4.t(8.0f);
                        pathBuilder4.C(3.0f);
                        pathBuilder4.s(4.0f);
                        pathBuilder4.o(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder4.D(14.0f);
                        pathBuilder4.o(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder4.t(8.0f);
                        pathBuilder4.D(-2.0f);
                        pathBuilder4.s(4.0f);
                        pathBuilder4.C(5.0f);
                        pathBuilder4.l();
                        rz1.a(imageVectorBuilder4, pathBuilder4.X, 0, fill4);
                        imageVector5 = imageVectorBuilder4.b();
                        do2.a = imageVector5;
                    }
                    xx1.a(imageVector5, "Logout", null, ii0.c(0.8f, ((pi0) composer14.k(qi0.a)).q), composer14, 48, 4);
                }
                return unit;
            case 16:
                bn0 composer15 = (bn0) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer15.E()) {
                    composer15.S();
                } else {
                    // Same row sequence as variant 18, but labelled "Новости" (News) and using
                    // ar2.q() for the icon instead of a locally built vector.
                    fs alignment = ls1.n0;
                    oy2 rowModifier = androidx.compose.foundation.layout.a.k(modifierCompanion, 12, 0.0f, 2);
                    y24 rowPolicy = x24.b(ku2.contentAlignment, alignment, composer15, 48);
                    int keyHash = composer15.P;
                    bg3 localMap = composer15.m();
                    oy2 materialized = u32.M(composer15, rowModifier);
                    sn0 factory = sm0.b;
                    composer15.b0();
                    if (composer15.O) {
                        composer15.l(factory);
                    } else {
                        composer15.k0();
                    }
                    bo2.I(composer15, sm0.f, rowPolicy);
                    bo2.I(composer15, sm0.e, localMap);
                    q keyHashSetter = sm0.g;
                    if (composer15.O || !v32.m(composer15.N(), Integer.valueOf(keyHash))) {
                        d10.v(keyHash, composer15, keyHash, keyHashSetter);
                    }
                    bo2.I(composer15, sm0.d, materialized);
                    mv4.b("Новости", null, 0, is2.j(12), null, dn1.g0, null, 0, null, null, 0, 0, false, 0, 0, null, composer15, 199686, 0, 131030);
                    zn2.c(composer15, androidx.compose.foundation.layout.c.p(modifierCompanion, 8));
                    xx1.a(ar2.q(), null, androidx.compose.foundation.layout.c.l(modifierCompanion, 20), 0L, composer15, 432, 8);
                    composer15.q(true);
                }
                return unit;
            case 17:
                bn0 composer16 = (bn0) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer16.E()) {
                    composer16.S();
                } else {
                    // Same row sequence as variant 18, labelled "Группа" (Group), with a group-add
                    // icon cached in ku2.groupAddIcon.
                    fs alignment2 = ls1.n0;
                    oy2 rowModifier2 = androidx.compose.foundation.layout.a.k(modifierCompanion, 12, 0.0f, 2);
                    y24 rowPolicy2 = x24.b(ku2.contentAlignment, alignment2, composer16, 48);
                    int keyHash2 = composer16.P;
                    bg3 localMap2 = composer16.m();
                    oy2 materialized2 = u32.M(composer16, rowModifier2);
                    sn0 factory2 = sm0.b;
                    composer16.b0();
                    if (composer16.O) {
                        composer16.l(factory2);
                    } else {
                        composer16.k0();
                    }
                    bo2.I(composer16, sm0.f, rowPolicy2);
                    bo2.I(composer16, sm0.e, localMap2);
                    q keyHashSetter2 = sm0.g;
                    if (composer16.O || !v32.m(composer16.N(), Integer.valueOf(keyHash2))) {
                        d10.v(keyHash2, composer16, keyHash2, keyHashSetter2);
                    }
                    bo2.I(composer16, sm0.d, materialized2);
                    mv4.b("Группа", null, 0, is2.j(12), null, dn1.g0, null, 0, null, null, 0, 0, false, 0, 0, null, composer16, 199686, 0, 131030);
                    zn2.c(composer16, androidx.compose.foundation.layout.c.p(modifierCompanion, 8));
                    sz1 imageVector6 = ku2.groupAddIcon;
                    if (imageVector6 == null) {
                        rz1 imageVectorBuilder5 = new rz1("Filled.GroupAdd", false);
                        int defaultAlpha5 = m75.a;
                        ch4 fill5 = new ch4(ii0.b);
                        // Four fills are added to one builder before b(): the plus sign through
                        // the path builder, then three sub-paths given as explicit node lists.
                        // Each list is ended with bf3.b and passed to rz1.a with its own fill.
                        xu1 pathBuilder5 = new xu1(1, false);
                        pathBuilder5.w(22.0f, 9.0f);
                        pathBuilder5.v(0.0f, -2.0f);
                        pathBuilder5.v(-2.0f, 0.0f);
                        pathBuilder5.v(0.0f, 2.0f);
                        pathBuilder5.v(-2.0f, 0.0f);
                        pathBuilder5.v(0.0f, 2.0f);
                        pathBuilder5.v(2.0f, 0.0f);
                        pathBuilder5.v(0.0f, 2.0f);
                        pathBuilder5.v(2.0f, 0.0f);
                        pathBuilder5.v(0.0f, -2.0f);
                        pathBuilder5.v(2.0f, 0.0f);
                        pathBuilder5.v(0.0f, -2.0f);
                        pathBuilder5.l();
                        rz1.a(imageVectorBuilder5, pathBuilder5.X, 0, fill5);
                        ch4 fill6 = new ch4(ii0.b);
                        // The lists are created with capacity 32; each holds only six or seven
                        // nodes, a start point plus curves and lines.
                        ArrayList arrayList = new ArrayList(32);
                        arrayList.add(new ff3(8.0f, 12.0f));
                        arrayList.add(new if3(2.21f, 0.0f, 4.0f, -1.79f, 4.0f, -4.0f));
                        arrayList.add(new mf3(-1.79f, -4.0f, -4.0f, -4.0f));
                        arrayList.add(new gf3(4.0f, 5.79f, 4.0f, 8.0f));
                        arrayList.add(new gf3(5.79f, 12.0f, 8.0f, 12.0f));
                        arrayList.add(bf3.b);
                        rz1.a(imageVectorBuilder5, arrayList, 0, fill6);
                        ch4 fill7 = new ch4(ii0.b);
                        ArrayList arrayList2 = new ArrayList(32);
                        arrayList2.add(new ff3(8.0f, 13.0f));
                        arrayList2.add(new if3(-2.67f, 0.0f, -8.0f, 1.34f, -8.0f, 4.0f));
                        arrayList2.add(new nf3(3.0f));
                        arrayList2.add(new jf3(16.0f));
                        arrayList2.add(new nf3(-3.0f));
                        arrayList2.add(new cf3(16.0f, 14.34f, 10.67f, 13.0f, 8.0f, 13.0f));
                        arrayList2.add(bf3.b);
                        rz1.a(imageVectorBuilder5, arrayList2, 0, fill7);
                        ch4 fill8 = new ch4(ii0.b);
                        ArrayList arrayList3 = new ArrayList(32);
                        arrayList3.add(new ff3(12.51f, 4.05f));
                        arrayList3.add(new cf3(13.43f, 5.11f, 14.0f, 6.49f, 14.0f, 8.0f));
                        arrayList3.add(new mf3(-0.57f, 2.89f, -1.49f, 3.95f));
                        arrayList3.add(new cf3(14.47f, 11.7f, 16.0f, 10.04f, 16.0f, 8.0f));
                        arrayList3.add(new gf3(14.47f, 4.3f, 12.51f, 4.05f));
                        arrayList3.add(bf3.b);
                        rz1.a(imageVectorBuilder5, arrayList3, 0, fill8);
                        ch4 fill9 = new ch4(ii0.b);
                        ArrayList arrayList4 = new ArrayList(32);
                        arrayList4.add(new ff3(16.53f, 13.83f));
                        arrayList4.add(new cf3(17.42f, 14.66f, 18.0f, 15.7f, 18.0f, 17.0f));
                        arrayList4.add(new nf3(3.0f));
                        arrayList4.add(new jf3(2.0f));
                        arrayList4.add(new nf3(-3.0f));
                        arrayList4.add(new cf3(20.0f, 15.55f, 18.41f, 14.49f, 16.53f, 13.83f));
                        arrayList4.add(bf3.b);
                        rz1.a(imageVectorBuilder5, arrayList4, 0, fill9);
                        // The vector is built only after all four rz1.a calls, so it contains
                        // every sub-path; it is then stored for the next pass.
                        imageVector6 = imageVectorBuilder5.b();
                        ku2.groupAddIcon = imageVector6;
                    }
                    xx1.a(imageVector6, null, androidx.compose.foundation.layout.c.l(modifierCompanion, 20), 0L, composer16, 432, 8);
                    composer16.q(true);
                }
                return unit;
            case 18:
                // Variant 18 is handled by contactsScreen, which uses the same arguments and the
                // same flag test.
                return contactsScreen(first, second);
            case 19:
                bn0 composer17 = (bn0) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer17.E()) {
                    composer17.S();
                } else {
                    // "Информация" (Information) colored with field q; mask 131066 marks the color
                    // argument as supplied.
                    mv4.b("Информация", null, ((pi0) composer17.k(qi0.a)).q, 0L, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, composer17, 6, 0, 131066);
                }
                return unit;
            case 20:
                bn0 composer18 = (bn0) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer18.E()) {
                    composer18.S();
                } else {
                    // Same back icon as variant 4, but with the description "Назад" (Back in
                    // Russian).
                    xx1.a(g4.B(), "Назад", null, ((pi0) composer18.k(qi0.a)).q, composer18, 48, 4);
                }
                return unit;
            case 21:
                bn0 composer19 = (bn0) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer19.E()) {
                    composer19.S();
                } else {
                    // "Имя контакта" (Contact name) colored with field s rather than q.
                    mv4.b("Имя контакта", null, ((pi0) composer19.k(qi0.a)).s, 0L, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, composer19, 6, 0, 131066);
                }
                return unit;
            case 22:
                // Variants 22 to 28 delegate to the private helpers above, each receiving the same
                // composer and flags arguments.
                return searchAction(first, second);
            case 23:
                return addContactButton(first, second);
            case 24:
                return newContactTitle(first, second);
            case 25:
                return nameLabel(first, second);
            case 26:
                return numberOrAddressLabel(first, second);
            case 27:
                return contactHintLabel(first, second);
            case 28:
                return clearAction(first, second);
            default:
                // Reached for every variant outside 0 to 28, such as 29 or -1. It shows "КОНТАКТЫ"
                // (CONTACTS) colored with field q, weight dn1.h0, is2.j(4) in a later slot, and
                // the style from field g of composer.k(e45.a).
                bn0 composer20 = (bn0) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer20.E()) {
                    composer20.S();
                } else {
                    // Flags 12779526 and mask 65370 cover the color, weight, is2.j(4) value and
                    // style supplied here; any change to the supplied arguments has to update both
                    // numbers.
                    mv4.b("КОНТАКТЫ", null, ((pi0) composer20.k(qi0.a)).q, 0L, null, dn1.h0, null, is2.j(4), null, null, 0, 0, false, 0, 0, ((d45) composer20.k(e45.a)).g, composer20, 12779526, 0, 65370);
                }
                return unit;
        }
    }
}
