/*
 * Composable body that emits one layout node holding an Icon. It builds a top-start box measure
 * policy, starts a reusable node, creating it on first composition or reusing the existing one,
 * writes the measure policy, density, key hash and modifier into it, emits the Icon padded by
 * $padding with $themeColor, and closes the node.
 */
package unnamed;

import kotlin.Unit;

public final class LayoutContentLambda implements SuspendFunction {
    public final float $padding;
    public final Painter $icon;
    public final long $themeColor;

    public LayoutContentLambda(float padding, Painter painter, long themeColor) {
        this.$padding = padding;
        this.$icon = painter;
        this.$themeColor = themeColor;
    }

    @Override // unnamed.SuspendFunction
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Integer) changed).intValue();
        // Skipping needs the low two bits of changed to equal 2 and the composer to allow it:
        // changed 2 or 6 can skip, while 3 always composes.
        if ((iIntValue & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            Composer composer2 = composer;
            MeasurePolicy measurePolicyRememberBoxMeasurePolicy = Layouts.rememberBoxMeasurePolicy(Registry.TOP_START, false);
            int keyHash = composer2.compoundKeyHash;
            Density density = composer2.getDensity();
            ModifierCompanion modifier = ModifierCompanion.Default;
            Modifier2 materializedModifier = StreamCloser.materializeModifier(composer2, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeUiNodeSetters.Constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer2, measurePolicyRememberBoxMeasurePolicy, ComposeUiNodeSetters.SetMeasurePolicy);
            Updater.set(composer2, density, ComposeUiNodeSetters.SetDensity);
            Block block = ComposeUiNodeSetters.SetCompositeKeyHash;
            // The key hash is written only when inserting a new node or when the stored hash
            // differs, avoiding a redundant update.
            if (composer2.inserting || !Checks.areEqual(composer2.getCurrentCompoundKeyHash(), keyHash)) {
                StringBuilderFactory.updateKey(keyHash, composer2, keyHash, block);
            }
            Updater.set(composer2, materializedModifier, ComposeUiNodeSetters.SetModifier);
            IconKt.Icon(this.$icon, null, androidx.compose.foundation.layout.c.l(modifier, this.$padding), this.$themeColor, composer, 48, 0);
            // end(true) closes the node begun by startReusableNode and has to come after the Icon
            // so the Icon is emitted inside that node.
            composer2.end(true);
        }
        return Unit.INSTANCE;
    }
}
