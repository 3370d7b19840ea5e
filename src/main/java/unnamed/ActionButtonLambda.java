/*
 * Holds the arguments of an action button and, in invoke, either builds and draws the button
 * (stateLabel 0) or calls ActionButtonDefaults.ButtonContent again with the same arguments
 * (stateLabel 1). Each constructor fixes stateLabel. The Object-typed fields are cast differently
 * in each branch, so a field filled by one constructor must only be read by the matching branch.
 * The first branch turns the stored values into a modifier chain and a content color. It then
 * hands everything to Button_jvmKt.Button, with a ButtonContentLambda wrapped by composableLambda
 * as its content.
 */
package unnamed;

public final class ActionButtonLambda extends TaskBase implements TwoArgFunction {
    /**
     * Chooses the branch in invoke: 0 from the first constructor, 1 from the second. Any value
     * other than 0 takes the ButtonContent path.
     */
    public final int stateLabel;
    /**
     * A Modifier2 when stateLabel is 0 and a ButtonHost when it is 1; the casts in invoke rely on
     * this.
     */
    public final Object primary;
    public final TwoArgFunction icon;
    /**
     * A ContactDetailState in branch 0, read for the icon spacing; a TwoArgFunction in branch 1,
     * passed on as a slot.
     */
    public final Object dimens;
    public final boolean enabled;
    public final ActionButtonColors colors;
    public final String text;
    public final Object onClick;
    public final boolean selected;
    public final Object interactionSource;
    public final Object elevation;
    public final Object borderHolder;
    public final boolean loading;
    public final int flags;
    public final int flagsOrder;
    public final ButtonScope scope;
    public final SurfaceHandle textStyle;
    public final TwoArgFunction trailing;
    public final Object prop;

    /**
     * Builds the branch-0 instance. modifier is stored in primary, and every other argument goes
     * into the field of the same name.
     */
    public ActionButtonLambda(Modifier2 modifier, TwoArgFunction icon, ContactDetailState dimens, boolean enabled, ActionButtonColors colors, String text, DbTransaction onClick, boolean selected, InteractionTracker interactionSource, ActionButtonElevation elevation, CallbackHolder borderHolder, boolean loading, int flags, int flagsOrder, ButtonScope scope, SurfaceHandle textStyle, TwoArgFunction trailing, ButtonPropSet prop) {
        super(2);
        this.stateLabel = 0;
        this.primary = modifier;
        this.icon = icon;
        this.dimens = dimens;
        this.enabled = enabled;
        this.colors = colors;
        this.text = text;
        this.onClick = onClick;
        this.selected = selected;
        this.interactionSource = interactionSource;
        this.elevation = elevation;
        this.borderHolder = borderHolder;
        this.loading = loading;
        this.flags = flags;
        this.flagsOrder = flagsOrder;
        this.scope = scope;
        this.textStyle = textStyle;
        this.trailing = trailing;
        this.prop = prop;
    }

    /**
     * Builds the branch-1 instance. Parameter names do not match the fields they fill, because
     * values are assigned by position: icon goes to text, dimens to icon, elevation to enabled and
     * trailing to flags. Callers must pass values in the order that invoke forwards them to
     * ButtonContent, not by these names.
     */
    public ActionButtonLambda(ButtonHost primary, String icon, TwoArgFunction dimens, ButtonScope enabled, TwoArgFunction colors, TwoArgFunction text, TwoArgFunction onClick, TwoArgFunction selected, TwoArgFunction interactionSource, boolean elevation, boolean borderHolder, boolean loading, SurfaceHandle flags, BorderHolder flagsOrder, ActionButtonColors scope, TwoArgFunction textStyle, int trailing, int prop) {
        super(2);
        this.stateLabel = 1;
        this.primary = primary;
        this.text = icon;
        this.icon = dimens;
        this.scope = enabled;
        this.trailing = colors;
        this.dimens = text;
        this.onClick = onClick;
        this.interactionSource = selected;
        this.elevation = interactionSource;
        this.enabled = elevation;
        this.selected = borderHolder;
        this.loading = loading;
        this.textStyle = flags;
        this.borderHolder = flagsOrder;
        this.colors = scope;
        this.prop = textStyle;
        this.flags = trailing;
        this.flagsOrder = prop;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.stateLabel) {
            case 0:
                ComposeContext composer = (ComposeContext) obj;
                // Skips only when the low two bits of the int argument equal 2 and the composer
                // reports it may skip. For example, 2 with skipping true jumps to the group end,
                // while 3 or 0 always draws.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.skipping()) {
                    Modifier2 modifier2 = (Modifier2) this.primary;
                    TwoArgFunction iconContent = this.icon;
                    Modifier2 modifier3 = ModifierCompanion.INSTANCE;
                    // With icon content present, the base modifier gets a clickable with button
                    // role, which is handed to a.m with the ICON_SPACING dimension as its second
                    // float and mask 13. Without icon content, only the empty companion modifier
                    // is appended.
                    Modifier2 withIcon = modifier2.then(iconContent != null ? androidx.compose.foundation.layout.a.m(ModifierUtils.clickable(modifier3, true, RoleHolder.BUTTON), 0.0f, ((ContactDetailState) this.dimens).getDimension(DimensConstants.ICON_SPACING), 0.0f, 0.0f, 13) : modifier3);
                    String resolvedString = ComposeViewUtils.getStringResource(2131755076, composer);
                    float minHeight = ActionButtonDefaults.MIN_HEIGHT;
                    boolean enabled = this.enabled;
                    // When enabled, a second clickable carrying the resolved string as semantics
                    // is added before c.a is applied with 280 and 56. A disabled button keeps the
                    // modifier without it.
                    Modifier2 then = androidx.compose.foundation.layout.c.a(enabled ? ModifierUtils.clickable(withIcon, false, new ClickSemantics(resolvedString, 26)) : withIcon, 280.0f, 56.0f);
                    ActionButtonColors buttonColors = this.colors;
                    // The same colors holder that picks this content color by enabled state is
                    // also captured by the content lambda.
                    long j = enabled ? buttonColors.enabledContent : buttonColors.disabledContent;
                    ColorFill fill = new ColorFill(j);
                    DbTransaction dbTransaction = (DbTransaction) this.onClick;
                    InteractionTracker interactionSource = (InteractionTracker) this.interactionSource;
                    ActionButtonElevation buttonElevation = (ActionButtonElevation) this.elevation;
                    CallbackHolder callbackHolder = (CallbackHolder) this.borderHolder;
                    TwoArgFunction trailingContent = this.trailing;
                    ButtonPropSet buttonPropSet = (ButtonPropSet) this.prop;
                    String str = this.text;
                    boolean selected = this.selected;
                    boolean loading = this.loading;
                    ButtonScope buttonScope = this.scope;
                    // The content lambda captures text, selected, loading, scope, textStyle,
                    // enabled, icon, trailing, colors and prop. Button therefore receives content
                    // built from the same state as its own arguments.
                    Button_jvmKt.Button(str, dbTransaction, then, selected, interactionSource, buttonElevation, callbackHolder, loading, this.flags, this.flagsOrder, buttonScope, null, this.textStyle, fill, ComposeLambdas.composableLambda(1474611661, new ButtonContentLambda(str, selected, loading, buttonScope, this.textStyle, this.enabled, this.icon, trailingContent, buttonColors, buttonPropSet), composer), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            default:
                ComposeContext composer2 = (ComposeContext) obj;
                ((Number) obj2).intValue();
                ButtonHost buttonHost = (ButtonHost) this.primary;
                TwoArgFunction dimensSlot = (TwoArgFunction) this.dimens;
                TwoArgFunction onClickSlot = (TwoArgFunction) this.onClick;
                TwoArgFunction interactionSlot = (TwoArgFunction) this.interactionSource;
                TwoArgFunction elevationSlot = (TwoArgFunction) this.elevation;
                BorderHolder borderHolder = (BorderHolder) this.borderHolder;
                TwoArgFunction propSlot = (TwoArgFunction) this.prop;
                // Bit 0 is forced on in the first flag word before packing; the second word is
                // packed unchanged.
                int packFlags = CoroutineTimeouts.packFlags(this.flags | 1);
                int packFlags2 = CoroutineTimeouts.packFlags(this.flagsOrder);
                // Arguments go back to ButtonContent in its own order, which is why the second
                // constructor stores them under the field names it does.
                ActionButtonDefaults.ButtonContent(buttonHost, this.text, this.icon, this.scope, this.trailing, dimensSlot, onClickSlot, interactionSlot, elevationSlot, this.enabled, this.selected, this.loading, this.textStyle, borderHolder, this.colors, propSlot, composer2, packFlags, packFlags2);
                return UnitResult.INSTANCE;
        }
    }
}
