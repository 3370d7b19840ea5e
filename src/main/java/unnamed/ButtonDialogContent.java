/*
 * Renders one fixed piece of dialog or button content, chosen by the id given at construction, on
 * each call to invoke. Ids 0 to 28 each have their own case, and any other value falls to the
 * default label in capitals. Most cases emit a single text label through mv4.b, some with a color
 * read from the colors local. Id 0 draws a container, id 22 a spacer and id 25 a column holding a
 * heading and the appearance section. Scope, composer and flags arrive as Objects, and each case
 * casts them to the types it expects.
 */
package unnamed;

import kotlin.Unit;

/**
 * An instance holds nothing but id, so the same instance always renders the same content however
 * often invoke is called.
 */
public final class ButtonDialogContent implements ComposeFunction3 {

    /**
     * Set once in the constructor and never reassigned; it is the only input that picks the switch
     * case.
     */
    public final int id;

    public ButtonDialogContent(int i) {
        this.id = i;
    }

    // Each id renders one composable lambda; the flag check skips it when nothing changed.
    @Override // unnamed.ComposeFunction3
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        // companion and unit are read once before the switch: companion feeds the modifier
        // builders in cases 5, 22 and 25, and unit is what every case returns.
        int variant = this.id;
        ModifierCompanion companion = ModifierCompanion.X;
        Unit unit = Unit.INSTANCE;
        // Several ids render identical calls: 3, 7, 10, 11 and 18 share one label and arguments,
        // as do 4 and 13, and 19 and 20, so editing one of them leaves its twins unchanged.
        switch (variant) {
            case 0:
                {
                    // Case 0 expects a ReceiverScope; any other scope type makes this cast throw
                    // ClassCastException, and a null scope fails at getClass with
                    // NullPointerException.
                    ReceiverScope scope = (ReceiverScope) scopeArg;
                    bn0 composer = (bn0) composerArg;
                    ((Integer) flagsArg).getClass();
                    scope.getClass();
                    // Case 0 only casts and null-checks flags, with no skip branch, so the
                    // container is built on every call. It gets the modifier from a.m with 12.0F
                    // as its second number, a corner shape from rounded(999.0F), the scheme's C
                    // color and chipContent as its body.
                    ShapedContainers.container(androidx.compose.foundation.layout.a.m(ModifierCompanion.X, 0.0F, 12.0F, 0.0F, 0.0F, 13), CornerShapes.rounded(999.0F),
                            ((sr3) composer.k(ThemeLocals.localScheme)).C, 0L, 0.0F, 0.0F, null, ComposableLambdas.chipContent, composer, 12582918, 120);
                    return unit;
                }
            case 1:
                {
                    RowContentScope scope = (RowContentScope) scopeArg;
                    bn0 composer = (bn0) composerArg;
                    // Unboxing throws NullPointerException when flagsArg is null and
                    // ClassCastException when it is not an Integer.
                    int flags = (Integer) flagsArg;
                    scope.getClass();
                    // flags & 17 keeps bits 0 and 4, and equals 16 only when bit 4 is set and bit
                    // 0 is clear: 16 or 18 pass, while 0, 1 or 17 do not. Only when that holds and
                    // composer.E() returns true is composer.S() called instead of emitting the
                    // label; every case except 0 repeats this test.
                    if ((flags & 17) == 16 && composer.E()) {
                        composer.S();
                    } else {
                        // Compared with a plain label such as case 2, the third argument is the s
                        // color instead of 0L and the last int is 131066 instead of 131070; the
                        // other s-colored cases 4, 12 and 13 carry the same pair.
                        mv4.b("Открыть сайт", null, ((pi0) composer.k(ContentKeys.localColors)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                    }
                    return unit;
                }
            case 2:
                {
                    RowContentScope scope = (RowContentScope) scopeArg;
                    bn0 composer = (bn0) composerArg;
                    int flags = (Integer) flagsArg;
                    scope.getClass();
                    if ((flags & 17) == 16 && composer.E()) {
                        composer.S();
                    } else {
                        // Plain label: third and fourth arguments at 0L and trailing ints 6, 0,
                        // 131070, the form shared by every uncolored label in this switch.
                        mv4.b("Остановить и отправить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 3:
                {
                    RowContentScope scope = (RowContentScope) scopeArg;
                    bn0 composer = (bn0) composerArg;
                    int flags = (Integer) flagsArg;
                    scope.getClass();
                    if ((flags & 17) == 16 && composer.E()) {
                        composer.S();
                    } else {
                        // One of the five identical cases for this text; case 5 shows the same
                        // text but with a modifier and a color.
                        mv4.b("Отмена", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 4:
                {
                    RowContentScope scope = (RowContentScope) scopeArg;
                    bn0 composer = (bn0) composerArg;
                    int flags = (Integer) flagsArg;
                    scope.getClass();
                    if ((flags & 17) == 16 && composer.E()) {
                        composer.S();
                    } else {
                        // Same call, argument for argument, as case 13.
                        mv4.b("Закрыть", null, ((pi0) composer.k(ContentKeys.localColors)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                    }
                    return unit;
                }
            case 5:
                {
                    RowContentScope scope = (RowContentScope) scopeArg;
                    bn0 composer = (bn0) composerArg;
                    int flags = (Integer) flagsArg;
                    scope.getClass();
                    if ((flags & 17) == 16 && composer.E()) {
                        composer.S();
                    } else {
                        // The s color is read into a local first; it is the same field the other
                        // s-colored labels pass inline.
                        long color = ((pi0) composer.k(ContentKeys.localColors)).s;
                        // Only case that passes a modifier to mv4.b, built by a.k(companion, 8.0F,
                        // 0.0F, 2); its trailing ints are 54 and 131064 where the other colored
                        // labels use 6 and 131066.
                        mv4.b("Отмена", androidx.compose.foundation.layout.a.k(companion, 8.0F, 0.0F, 2), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 54, 0, 131064);
                    }
                    return unit;
                }
            case 6:
                {
                    RowContentScope scope = (RowContentScope) scopeArg;
                    bn0 composer = (bn0) composerArg;
                    int flags = (Integer) flagsArg;
                    scope.getClass();
                    if ((flags & 17) == 16 && composer.E()) {
                        composer.S();
                    } else {
                        // Plain label with no color override, so it takes the same defaults as
                        // case 2.
                        mv4.b("Удалить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 7:
                {
                    RowContentScope scope = (RowContentScope) scopeArg;
                    bn0 composer = (bn0) composerArg;
                    int flags = (Integer) flagsArg;
                    scope.getClass();
                    if ((flags & 17) == 16 && composer.E()) {
                        composer.S();
                    } else {
                        mv4.b("Отмена", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 8:
                {
                    RowContentScope scope = (RowContentScope) scopeArg;
                    bn0 composer = (bn0) composerArg;
                    int flags = (Integer) flagsArg;
                    scope.getClass();
                    if ((flags & 17) == 16 && composer.E()) {
                        composer.S();
                    } else {
                        // Uses the b color field rather than s; ids 16, 19, 20, 21 and the default
                        // read the same field.
                        mv4.b("Сохранить изменения", null, ((pi0) composer.k(ContentKeys.localColors)).b, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                    }
                    return unit;
                }
            case 9:
                {
                    RowContentScope scope = (RowContentScope) scopeArg;
                    bn0 composer = (bn0) composerArg;
                    int flags = (Integer) flagsArg;
                    scope.getClass();
                    if ((flags & 17) == 16 && composer.E()) {
                        composer.S();
                    } else {
                        // Plain label, uncolored, with the standard trailing ints.
                        mv4.b("Сохранить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 10:
                {
                    RowContentScope scope = (RowContentScope) scopeArg;
                    bn0 composer = (bn0) composerArg;
                    int flags = (Integer) flagsArg;
                    scope.getClass();
                    if ((flags & 17) == 16 && composer.E()) {
                        composer.S();
                    } else {
                        mv4.b("Отмена", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 11:
                {
                    RowContentScope scope = (RowContentScope) scopeArg;
                    bn0 composer = (bn0) composerArg;
                    int flags = (Integer) flagsArg;
                    scope.getClass();
                    if ((flags & 17) == 16 && composer.E()) {
                        composer.S();
                    } else {
                        mv4.b("Отмена", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 12:
                {
                    RowContentScope scope = (RowContentScope) scopeArg;
                    bn0 composer = (bn0) composerArg;
                    int flags = (Integer) flagsArg;
                    scope.getClass();
                    if ((flags & 17) == 16 && composer.E()) {
                        composer.S();
                    } else {
                        // Colored with s like ids 1, 4 and 13, and with the same trailing ints 6,
                        // 0, 131066.
                        mv4.b("Копировать", null, ((pi0) composer.k(ContentKeys.localColors)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                    }
                    return unit;
                }
            case 13:
                {
                    RowContentScope scope = (RowContentScope) scopeArg;
                    bn0 composer = (bn0) composerArg;
                    int flags = (Integer) flagsArg;
                    scope.getClass();
                    if ((flags & 17) == 16 && composer.E()) {
                        composer.S();
                    } else {
                        // Identical to case 4 in text, color and every other argument.
                        mv4.b("Закрыть", null, ((pi0) composer.k(ContentKeys.localColors)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                    }
                    return unit;
                }
            case 14:
                {
                    RowContentScope scope = (RowContentScope) scopeArg;
                    bn0 composer = (bn0) composerArg;
                    int flags = (Integer) flagsArg;
                    scope.getClass();
                    if ((flags & 17) == 16 && composer.E()) {
                        composer.S();
                    } else {
                        // Cases 14 and 15 pass TextUnits.sp(13) as the fourth argument
                        // where other cases pass 0L. They also use 3078 and 131062 in the trailing
                        // ints.
                        mv4.b("Играть", null, 0L, TextUnits.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131062);
                    }
                    return unit;
                }
            case 15:
                {
                    RowContentScope scope = (RowContentScope) scopeArg;
                    bn0 composer = (bn0) composerArg;
                    int flags = (Integer) flagsArg;
                    scope.getClass();
                    if ((flags & 17) == 16 && composer.E()) {
                        composer.S();
                    } else {
                        mv4.b("Сесть за стол", null, 0L, TextUnits.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131062);
                    }
                    return unit;
                }
            case 16:
                {
                    RowContentScope scope = (RowContentScope) scopeArg;
                    bn0 composer = (bn0) composerArg;
                    int flags = (Integer) flagsArg;
                    scope.getClass();
                    if ((flags & 17) == 16 && composer.E()) {
                        composer.S();
                    } else {
                        // Colored with the b field, with the same arguments as case 8 apart from
                        // the text.
                        mv4.b("Войти", null, ((pi0) composer.k(ContentKeys.localColors)).b, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                    }
                    return unit;
                }
            case 17:
                {
                    RowContentScope scope = (RowContentScope) scopeArg;
                    bn0 composer = (bn0) composerArg;
                    int flags = (Integer) flagsArg;
                    scope.getClass();
                    if ((flags & 17) == 16 && composer.E()) {
                        composer.S();
                    } else {
                        // Plain label with no color override.
                        mv4.b("Подтвердить по СМС", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 18:
                {
                    RowContentScope scope = (RowContentScope) scopeArg;
                    bn0 composer = (bn0) composerArg;
                    int flags = (Integer) flagsArg;
                    scope.getClass();
                    if ((flags & 17) == 16 && composer.E()) {
                        composer.S();
                    } else {
                        mv4.b("Отмена", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 19:
                {
                    RowContentScope scope = (RowContentScope) scopeArg;
                    bn0 composer = (bn0) composerArg;
                    int flags = (Integer) flagsArg;
                    scope.getClass();
                    if ((flags & 17) == 16 && composer.E()) {
                        composer.S();
                    } else {
                        // Uses b like case 8; case 20 repeats this call exactly.
                        mv4.b("Продолжить", null, ((pi0) composer.k(ContentKeys.localColors)).b, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                    }
                    return unit;
                }
            case 20:
                {
                    RowContentScope scope = (RowContentScope) scopeArg;
                    bn0 composer = (bn0) composerArg;
                    int flags = (Integer) flagsArg;
                    scope.getClass();
                    if ((flags & 17) == 16 && composer.E()) {
                        composer.S();
                    } else {
                        mv4.b("Продолжить", null, ((pi0) composer.k(ContentKeys.localColors)).b, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                    }
                    return unit;
                }
            case 21:
                {
                    RowContentScope scope = (RowContentScope) scopeArg;
                    bn0 composer = (bn0) composerArg;
                    int flags = (Integer) flagsArg;
                    scope.getClass();
                    if ((flags & 17) == 16 && composer.E()) {
                        composer.S();
                    } else {
                        // Same b-colored form as cases 19 and 20, with different text.
                        mv4.b("Подтвердить", null, ((pi0) composer.k(ContentKeys.localColors)).b, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                    }
                    return unit;
                }
            case 22:
                {
                    // Case 22 takes a ListItemScope rather than a RowContentScope; handing it a
                    // row scope makes the cast throw ClassCastException.
                    ListItemScope scope = (ListItemScope) scopeArg;
                    bn0 composer = (bn0) composerArg;
                    int flags = (Integer) flagsArg;
                    scope.getClass();
                    if ((flags & 17) == 16 && composer.E()) {
                        composer.S();
                    } else {
                        // Emits only a spacer whose modifier comes from c.f(companion, 8.0F); this
                        // case has no text.
                        CoroutineSupport.spacer(composer, androidx.compose.foundation.layout.c.f(companion, 8.0F));
                    }
                    return unit;
                }
            case 23:
                {
                    RowContentScope scope = (RowContentScope) scopeArg;
                    bn0 composer = (bn0) composerArg;
                    int flags = (Integer) flagsArg;
                    scope.getClass();
                    if ((flags & 17) == 16 && composer.E()) {
                        composer.S();
                    } else {
                        mv4.b("Отправить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 24:
                {
                    RowContentScope scope = (RowContentScope) scopeArg;
                    bn0 composer = (bn0) composerArg;
                    int flags = (Integer) flagsArg;
                    scope.getClass();
                    if ((flags & 17) == 16 && composer.E()) {
                        composer.S();
                    } else {
                        mv4.b("Добавить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 25:
                {
                    // Case 25 alone takes a ColumnContentScope and builds its own node around
                    // three children instead of making a single call.
                    ColumnContentScope scope = (ColumnContentScope) scopeArg;
                    bn0 composer = (bn0) composerArg;
                    int flags = (Integer) flagsArg;
                    scope.getClass();
                    if ((flags & 17) == 16 && composer.E()) {
                        composer.S();
                    } else {
                        // The node's modifier starts as a.i(companion, 18.0F) and passes through
                        // StreamCloser.resolveModifier with the composer before it is stored on
                        // the node.
                        Modifier2 padded = androidx.compose.foundation.layout.a.i(companion, 18.0F);
                        // Built from the default vertical arrangement and default horizontal
                        // alignment; the children below are emitted in the order heading, spacer,
                        // appearance section.
                        LayoutPolicy policy = ColumnPolicies.measurePolicy(Arrangements.defaultVertical, Alignments.defaultHorizontal, composer, 0);
                        // keyHash and locals are read from the composer before b0 and the node
                        // branch, and are written to the node afterwards through the setters.
                        int keyHash = composer.P;
                        LocalValueMap locals = composer.m();
                        Modifier2 modifier = StreamCloser.resolveModifier(composer, padded);
                        UiNodes.companion.getClass();
                        NodeFactory factory = NodeSetters.factory;
                        composer.b0();
                        // When composer.O is true the factory goes to composer.l; otherwise
                        // composer.k0() is called and the factory is not used.
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.k0();
                        }
                        // Measure policy, local map, key hash and modifier are applied in this
                        // order, after the node branch and before any child content is emitted.
                        NodeUpdates.set(composer, NodeSetters.setMeasurePolicy, policy);
                        NodeUpdates.set(composer, NodeSetters.setLocalMap, locals);
                        q keyHashSetter = NodeSetters.setKeyHash;
                        // The key-hash setter runs through applyKeyHash only when composer.O is
                        // true or composer.N() differs from keyHash by Checks.areEqual; otherwise
                        // the stored value is left untouched.
                        if (composer.O || !Checks.areEqual(composer.N(), keyHash)) {
                            StringBuilderFactory.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
                        }
                        NodeUpdates.set(composer, NodeSetters.setModifier, modifier);
                        // The heading text uses this headline style and the q color field, and
                        // ends with 65530 where the other colored labels use 131066.
                        TypeStyle headline = ((TypeScale) composer.k(TypeLocals.localTypeScale)).headline;
                        mv4.b("Оформление", null, ((pi0) composer.k(ContentKeys.localColors)).q, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, headline, composer, 6, 0, 65530);
                        CoroutineSupport.spacer(composer, androidx.compose.foundation.layout.c.f(companion, 16.0F));
                        // Receives 0 and the same composer, so its content is emitted after the
                        // spacer, before composer.q(true).
                        AppearanceSection.content(0, composer);
                        // Called only after the heading, spacer and section have been emitted,
                        // ending the sequence that began with composer.b0().
                        composer.q(true);
                    }
                    return unit;
                }
            case 26:
                {
                    RowContentScope scope = (RowContentScope) scopeArg;
                    bn0 composer = (bn0) composerArg;
                    int flags = (Integer) flagsArg;
                    scope.getClass();
                    if ((flags & 17) == 16 && composer.E()) {
                        composer.S();
                    } else {
                        mv4.b("Обновить сейчас", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 27:
                {
                    RowContentScope scope = (RowContentScope) scopeArg;
                    bn0 composer = (bn0) composerArg;
                    int flags = (Integer) flagsArg;
                    scope.getClass();
                    if ((flags & 17) == 16 && composer.E()) {
                        composer.S();
                    } else {
                        mv4.b("Открыть журнал", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 28:
                {
                    RowContentScope scope = (RowContentScope) scopeArg;
                    bn0 composer = (bn0) composerArg;
                    int flags = (Integer) flagsArg;
                    scope.getClass();
                    if ((flags & 17) == 16 && composer.E()) {
                        composer.S();
                    } else {
                        mv4.b("Проверить обновления", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            // Reached by any id other than 0 to 28, negative ids included.
            default:
                {
                    RowContentScope scope = (RowContentScope) scopeArg;
                    bn0 composer = (bn0) composerArg;
                    int flags = (Integer) flagsArg;
                    scope.getClass();
                    if ((flags & 17) == 16 && composer.E()) {
                        composer.S();
                    } else {
                        // The text takes the headline style copied through TypeStyle.copyWith,
                        // with dn1.g0 in its third slot and mask 16777211, plus the b color; like
                        // case 25 it ends with 65530.
                        mv4.b("СОХРАНИТЬ ИЗМЕНЕНИЯ", null, ((pi0) composer.k(ContentKeys.localColors)).b, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                TypeStyle.copyWith(((TypeScale) composer.k(TypeLocals.localTypeScale)).headline, 0L, 0L, dn1.g0, null, 0L, null, 0L, null, 16777211), composer, 6, 0, 65530);
                    }
                    return unit;
                }
        }
    }
}
