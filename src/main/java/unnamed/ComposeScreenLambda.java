/*
 * Renders one of fifteen small composable bodies, chosen by the variant number given at
 * construction, all sharing one MutableState whose value type depends on the variant. Each invoke
 * call gets a Composer and an int of change flags, and skips its group when the low two bits equal
 * 2 and the composer reports it is skipping. Many variants build an action object around the
 * shared state on first composition and keep it in the composer's remembered slot, so later
 * recompositions reuse the same instance. Several variants pick their text or icon from the
 * state's current value, and every path returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import ru.alrotix.qky_bt.MainActivity;
import ru.alrotix.qky_bt.data.local.entity.Contact;

public final class ComposeScreenLambda implements SuspendFunction {

    /**
     * Selects the branch invoke runs: 0 to 13 have their own cases and any other value falls to
     * the default branch, which draws the eye icon.
     */
    public final int          variant;
    /**
     * The value type read from this state is fixed by the variant: Boolean for 1, 9 and default;
     * Contact for 3 and 4; String for 7 and 13; TextLayoutResult for 11 and 12. Variants 0, 2, 5,
     * 6, 8 and 10 only hand it to a cached action. A state holding another type makes the cast in
     * invoke throw ClassCastException.
     */
    public final MutableState state;

    /**
     * Neither argument is checked, so the caller must pair each variant with a state of the type
     * that branch casts to.
     */
    public ComposeScreenLambda(int i, MutableState mutableState) {
        this.variant = i;
        this.state = mutableState;
    }

    /**
     * The first argument must be a Composer and the second an Integer; both are cast without
     * checks, so other types throw ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {

        Composer   composer = (Composer) obj;
        // Only the low two bits of this flag word are tested. For example, 2 gives (2 & 3) == 2,
        // so the group is skipped if the composer is skipping; 3 or 0 never equals 2, so the body
        // always runs.
        int intValue        = ((Integer) obj2).intValue();
        switch (variant) {
            case  0 -> {
                if ((intValue & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    // rememberedValue returns the ComposerDefaults.EMPTY sentinel on the first
                    // composition at this position; the == identity check then builds the
                    // ActionLambda once and stores it, and later recompositions get that stored
                    // instance back instead of a new one.
                    Object valueOf = composer.rememberedValue();
                    ComposerSentinel composerSentinel = ComposerDefaults.EMPTY;
                    MutableState mutableState = this.state;
                    if (valueOf == composerSentinel) {
                        valueOf = new ActionLambda(10, mutableState);
                        composer.updateRememberedValue(valueOf);
                    }
                    // The cached action is cast to Action and passed with ExceptionHandling.ICON
                    // as content; the trailing numbers are passed as given.
                    AppUtils2.RenderIcon((Action) valueOf,  null, false,  null,  null,  null, ExceptionHandling.ICON, composer, 805306374, 510);

                }
            }
            case 1 -> {
                if ((intValue & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    MutableState mutableState = this.state;
                    // A true state shows g4.closeIcon() and false shows g4.menuIcon(); the content
                    // description stays "Menu" in both cases.
                    IconComposables.Icon((((Boolean) mutableState.getValue()).booleanValue()
                            ? g4.closeIcon()
                            : g4.menuIcon()), "Menu", null, 0L, composer, 48, 12);
                }
            }
            case 2 -> {
                if ((intValue & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    Object valueOf2 = composer.rememberedValue();
                    ComposerSentinel composerSentinel = ComposerDefaults.EMPTY;
                    MutableState mutableState = this.state;
                    if (valueOf2 == composerSentinel) {
                        // Same remember-once pattern as variant 0, with 13 as the ActionLambda's
                        // first argument.
                        valueOf2 = new ActionLambda(13, mutableState);
                        composer.updateRememberedValue(valueOf2);
                    }
                    AppUtils2.RenderIcon((Action) valueOf2,  null, false,  null,  null,  null, ChatMediaUtilsKt.memoActionE, composer, 805306374, 510);

                }
            }
            case 3 -> {
                if ((intValue & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    MutableState mutableState = this.state;
                    // A group contact gets the title "Leave the group?" and any other contact
                    // "Delete the chat?".
                    SnackbarHost.Text(((Contact) mutableState.getValue()).isGroup()
                            ? "Выйти из группы?"
                            : "Удалить чат?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);

                }
            }
            case 4 -> {
                if ((intValue & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    MutableState mutableState = this.state;
                    // Body text paired with variant 3: groups say messages from the group will
                    // stop arriving, other contacts say the whole chat history will be deleted.
                    SnackbarHost.Text(((Contact) mutableState.getValue()).isGroup()
                            ? "Вы перестанете получать сообщения из этой группы."
                            : "Вся история переписки с этим контактом будет удалена.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);

                }
            }
            case 5 -> {
                if ((intValue & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    Object valueOf3 = composer.rememberedValue();
                    ComposerSentinel composerSentinel = ComposerDefaults.EMPTY;
                    MutableState mutableState = this.state;
                    if (valueOf3 == composerSentinel) {
                        // Remembered once per position like the other actions, here with 18 as the
                        // first argument.
                        valueOf3 = new ActionLambda(18, mutableState);
                        composer.updateRememberedValue(valueOf3);
                    }
                    AppUtils2.RenderIcon((Action) valueOf3,  null, false,  null,  null,  null, Checks.ICON_CONTENT, composer, 805306374, 510);

                }
            }
            case 6 -> {
                if ((intValue & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    // The text style local is read twice, once for containerColor and once for
                    // contentColor; both colours go to the button along with a 16-unit rounded
                    // shape and fixed padding of 8, 6, 6 and 8.
                    long   j = ((TextStyle) composer.consume(ContentKeys.LOCAL_TEXT_STYLE)).containerColor;
                    long   j2 = ((TextStyle) composer.consume(ContentKeys.LOCAL_TEXT_STYLE)).contentColor;
                    ShapeValue     radius      = ShapeFactory.roundedCorners(16.0F);
                    PaddingInsets  paddingInsets = new PaddingInsets(8.0F, 6.0F, 6.0F, 8.0F);
                    Object valueOf5 = composer.rememberedValue();
                    ComposerSentinel composerSentinel = ComposerDefaults.EMPTY;
                    MutableState mutableState = this.state;
                    if (valueOf5 == composerSentinel) {
                        valueOf5 = new ActionLambda(17, mutableState);
                        composer.updateRememberedValue(valueOf5);
                    }
                    ButtonKt.Button((Action) valueOf5,  null,  radius, j, j2,  paddingInsets, Checks.BUTTON_CONTENT, composer, 12582918, 66);

                }
            }
            case 7 -> {
                if ((intValue & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    MutableState mutableState = this.state;
                    // The button appears only for a non-empty string. Each branch opens a group
                    // with its own key and the single endGroup after the if closes whichever was
                    // opened, so start and end stay balanced; for an empty string the else branch
                    // opens an empty group.
                    if (((String) mutableState.getValue()).length() > 0) {
                        composer.startGroup(-1872934430);
                        Object valueOf6 = composer.rememberedValue();
                        ComposerSentinel composerSentinel = ComposerDefaults.EMPTY;
                        if (valueOf6 == composerSentinel) {
                            valueOf6 = new ActionLambda(20, mutableState);
                            composer.updateRememberedValue(valueOf6);
                        }
                        // The remembered action is built only inside the non-empty branch, so it
                        // is first created when the string first becomes non-empty.
                        ResourceCloser.TextButton((Action) valueOf6,  null, false,  null, Checks.BUTTON_LABEL, composer, 196614, 30);
                    }
                    else {
                        composer.startGroup(-1880764968);
                    }
                    composer.endGroup(false);
                }
            }
            case 8 -> {
                if ((intValue & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    Object valueOf7 = composer.rememberedValue();
                    ComposerSentinel composerSentinel = ComposerDefaults.EMPTY;
                    MutableState mutableState = this.state;
                    if (valueOf7 == composerSentinel) {
                        valueOf7 = new ActionLambda(22, mutableState);
                        composer.updateRememberedValue(valueOf7);
                    }
                    // Same cached-action pattern, with 22 as the ActionLambda argument and
                    // Delay.BACK_ICON as content.
                    AppUtils2.RenderIcon((Action) valueOf7,  null, false,  null,  null,  null, Delay.BACK_ICON, composer, 805306374, 510);
                }
            }
            case 9 -> {
                // The skip test is written in negated form here, but the outcome matches the other
                // variants: render unless the low bits are 2 and the composer is skipping.
                if ((intValue & 3) != 2 || !composer.isSkipping()) {
                    // True shows the label "Last 4 digits", false shows "Confirmation code".
                    SnackbarHost.Text(((Boolean) this.state.getValue()).booleanValue()
                            ? "Последние 4 цифры"
                            : "Код подтверждения", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
            }
            case 10 -> {
                if ((intValue & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    Object valueOf8 = composer.rememberedValue();
                    ComposerSentinel composerSentinel = ComposerDefaults.EMPTY;
                    MutableState mutableState = this.state;
                    if (valueOf8 == composerSentinel) {
                        // This variant caches a ClickLambda instead of an ActionLambda, still cast
                        // to Action for RenderIcon.
                        valueOf8 = new ClickLambda(1, mutableState);
                        composer.updateRememberedValue(valueOf8);
                    }

                    AppUtils2.RenderIcon((Action) valueOf8,  null, false,  null,  null,  null, ResourceCloser.CLOSE_ICON, composer, 805306374, 510);
                }
            }
            case 11 -> {
                if ((intValue & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    MutableState mutableState = this.state;
                    // Nothing is drawn while the laid-out text is empty; the outer group opened
                    // here or in the else branch is closed by the endGroup at the end of the case.
                    if (((TextLayoutResult) mutableState.getValue()).layoutInput.text.length() > 0) {
                        composer.startGroup(176332174);
                        // formatPhoneNumber may return null; that case opens and closes an empty
                        // inner group and shows no text, while a non-null result is shown inside a
                        // group with a different key.
                        String formatPhoneNumber = VisibilityIcons.formatPhoneNumber(((TextLayoutResult) mutableState.getValue()).layoutInput.text);
                        if (formatPhoneNumber == null) {
                            composer.startGroup(1171428121);
                            composer.endGroup(false);
                        }
                        else {
                            composer.startGroup(1171428122);
                            SnackbarHost.Text(formatPhoneNumber,  null, 0L, 0L,  null,  null,  null, 0L,  null,  null, 0L, 0, false, 0, 0,  null, composer, 0, 0, 131070);

                            composer.endGroup(false);
                        }
                    }
                    else {
                        composer.startGroup(1139706442);
                    }
                    composer.endGroup(false);
                }
            }
            case 12 -> {
                if ((intValue & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    MutableState mutableState = this.state;
                    // Same logic as variant 11, with its own set of group keys.
                    if (((TextLayoutResult) mutableState.getValue()).layoutInput.text.length() > 0) {
                        composer.startGroup(-14836757);
                        String formatPhoneNumber2 = VisibilityIcons.formatPhoneNumber(((TextLayoutResult) mutableState.getValue()).layoutInput.text);
                        if (formatPhoneNumber2 == null) {
                            composer.startGroup(-459845164);
                            composer.endGroup(false);
                        }
                        else {
                            composer.startGroup(-459845163);
                            SnackbarHost.Text(formatPhoneNumber2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                            composer.endGroup(false);
                        }
                    }
                    else {
                        composer.startGroup(-496240155);
                    }
                    composer.endGroup(false);
                }
            }
            case 13 -> {
                if ((intValue & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    MutableState mutableState = this.state;
                    // The current string is passed as the field's value, and the cached TextLambda
                    // built around the same state is passed as its second argument, cast to
                    // DbTransaction.
                    String str = (String) mutableState.getValue();
                    Modifier2 modifier2 = androidx.compose.foundation.layout.c.d(ModifierCompanion.INSTANCE,  1f);
                    Object valueOf9 = composer.rememberedValue();
                    ComposerSentinel composerSentinel = ComposerDefaults.EMPTY;
                    if (valueOf9 == composerSentinel) {
                        valueOf9 = new TextLambda(19, mutableState);
                        composer.updateRememberedValue(valueOf9);
                    }
                    // The remembered object is created once per position, so the same TextLambda
                    // instance reaches TextField on every recomposition.
                    TextFieldComposables.TextField(str, (DbTransaction) valueOf9, modifier2, false,  null, ChannelHelper.TEXT_STYLE, null, false,  null,  null, null, true,  0,  0, null, null, composer,  1573296, 12582912, 8257464);

                }
            }
            default -> {
                if ((intValue & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    MutableState mutableState = this.state;
                    sz1 imageVector;
                    // Icons are built once on first use and cached in static fields
                    if (((Boolean) mutableState.getValue()).booleanValue()) {
                        // True selects the "Filled.VisibilityOff" image and false the
                        // "Filled.Visibility" image; each branch reads its own static field.
                        imageVector = AppUtilKt.visibilityOff;
                        if (imageVector == null) {
                            rz1 builder = new rz1("Filled.VisibilityOff", false);
                            int fillType = m75.a;
                            ch4 brush = new ch4(ii0.b);
                            xu1 path = new xu1(1, false);
                            path.w(12.0F, 7.0F);
                            path.o(2.76F, 0.0F, 5.0F, 2.24F, 5.0F, 5.0F);
                            path.o(0.0F, 0.65F, -0.13F, 1.26F, -0.36F, 1.83F);
                            path.v(2.92F, 2.92F);
                            path.o(1.51F, -1.26F, 2.7F, -2.89F, 3.43F, -4.75F);
                            path.o(-1.73F, -4.39F, -6.0F, -7.5F, -11.0F, -7.5F);
                            path.o(-1.4F, 0.0F, -2.74F, 0.25F, -3.98F, 0.7F);
                            path.v(2.16F, 2.16F);
                            path.n(10.74F, 7.13F, 11.35F, 7.0F, 12.0F, 7.0F);
                            path.l();
                            path.w(2.0F, 4.27F);
                            path.v(2.28F, 2.28F);
                            path.v(0.46F, 0.46F);
                            path.n(3.08F, 8.3F, 1.78F, 10.02F, 1.0F, 12.0F);
                            path.o(1.73F, 4.39F, 6.0F, 7.5F, 11.0F, 7.5F);
                            path.o(1.55F, 0.0F, 3.03F, -0.3F, 4.38F, -0.84F);
                            path.v(0.42F, 0.42F);
                            path.u(19.73F, 22.0F);
                            path.u(21.0F, 20.73F);
                            path.u(3.27F, 3.0F);
                            path.u(2.0F, 4.27F);
                            path.l();
                            path.w(7.53F, 9.8F);
                            path.v(1.55F, 1.55F);
                            path.o(-0.05F, 0.21F, -0.08F, 0.43F, -0.08F, 0.65F);
                            path.o(0.0F, 1.66F, 1.34F, 3.0F, 3.0F, 3.0F);
                            path.o(0.22F, 0.0F, 0.44F, -0.03F, 0.65F, -0.08F);
                            path.v(1.55F, 1.55F);
                            path.o(-0.67F, 0.33F, -1.41F, 0.53F, -2.2F, 0.53F);
                            path.o(-2.76F, 0.0F, -5.0F, -2.24F, -5.0F, -5.0F);
                            path.o(0.0F, -0.79F, 0.2F, -1.53F, 0.53F, -2.2F);
                            path.l();
                            path.w(11.84F, 9.02F);
                            path.v(3.15F, 3.15F);
                            path.v(0.02F, -0.16F);
                            path.o(0.0F, -1.66F, -1.34F, -3.0F, -3.0F, -3.0F);
                            path.v(-0.17F, 0.01F);
                            path.l();
                            // The path data is added to the builder, and the result of builder.b()
                            // is saved in the static field, so the null check above passes on
                            // later calls and the path is not rebuilt.
                            rz1.a(builder, path.X, 0, brush);
                            imageVector = builder.b();
                            AppUtilKt.visibilityOff = imageVector;
                        }
                    }
                    else {
                        imageVector = AppUtilKt.visibility;
                        if (imageVector == null) {
                            rz1 builder = new rz1("Filled.Visibility", false);
                            int fillType = m75.a;
                            ch4 brush = new ch4(ii0.b);
                            xu1 path = new xu1(1, false);
                            path.w(12.0F, 4.5F);
                            path.n(7.0F, 4.5F, 2.73F, 7.61F, 1.0F, 12.0F);
                            path.o(1.73F, 4.39F, 6.0F, 7.5F, 11.0F, 7.5F);
                            path.y(9.27F, -3.11F, 11.0F, -7.5F);
                            path.o(-1.73F, -4.39F, -6.0F, -7.5F, -11.0F, -7.5F);
                            path.l();
                            path.w(12.0F, 17.0F);
                            path.o(-2.76F, 0.0F, -5.0F, -2.24F, -5.0F, -5.0F);
                            path.y(2.24F, -5.0F, 5.0F, -5.0F);
                            path.y(5.0F, 2.24F, 5.0F, 5.0F);
                            path.y(-2.24F, 5.0F, -5.0F, 5.0F);
                            path.l();
                            path.w(12.0F, 9.0F);
                            path.o(-1.66F, 0.0F, -3.0F, 1.34F, -3.0F, 3.0F);
                            path.y(1.34F, 3.0F, 3.0F, 3.0F);
                            path.y(3.0F, -1.34F, 3.0F, -3.0F);
                            path.y(-1.34F, -3.0F, -3.0F, -3.0F);
                            path.l();
                            // Same finish as the other icon: the built image is saved in
                            // AppUtilKt.visibility for reuse.
                            rz1.a(builder, path.X, 0, brush);
                            imageVector = builder.b();
                            AppUtilKt.visibility = imageVector;
                        }
                    }
                    // The icon takes the tint colour from the current text style local and is
                    // drawn with a null content description.
                    long j3 = ((TextStyle) composer.consume(ContentKeys.LOCAL_TEXT_STYLE)).tint;
                    IconComposables.Icon(imageVector,  null, androidx.compose.foundation.layout.c.l(ModifierCompanion.INSTANCE, 20), j3, composer, 432, 0);

                }
            }
        }
        // Every variant, including the skip paths, ends here with Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
