/*
 * A two-argument composable body that captures every setting of a field-like control and renders
 * it when called with a Composer and a flags word. If the composer may skip, it skips to the group
 * end. Otherwise it builds a sized modifier, a brush from the state's background color and a keyed
 * content lambda over the captured slots, then hands all of them to ButtonKt.render. Both paths
 * return Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ButtonLambda extends TaskBase implements SuspendFunction {
   public final Modifier2 modifier;
   public final FieldStyle state;
   public final String text;
   public final DbTransaction onClick;
   public final boolean enabled;
   public final ColorSpec colors;
   public final ShapeSpec shape;
   public final BorderSpec border;
   public final boolean fill;
   public final int style;
   public final int size;
   public final PaddingSpec contentPadding;
   public final SurfaceHandle interactionSource;
   public final SuspendFunction leading;
   public final SuspendFunction trailing;
   public final SuspendFunction label;
   public final FieldConfig config;

   public ButtonLambda(
      final Modifier2 modifier,
      final FieldStyle state,
      final String text,
      final DbTransaction onClick,
      final boolean enabled,
      final ColorSpec colors,
      final ShapeSpec shape,
      final BorderSpec border,
      final boolean fill,
      final int style,
      final int size,
      final PaddingSpec contentPadding,
      final SurfaceHandle interactionSource,
      final SuspendFunction leading,
      final SuspendFunction trailing,
      final SuspendFunction label,
      final FieldConfig config
   ) {
      super(2);
      this.modifier = modifier;
      this.state = state;
      this.text = text;
      this.onClick = onClick;
      this.enabled = enabled;
      this.colors = colors;
      this.shape = shape;
      this.border = border;
      this.fill = fill;
      this.style = style;
      this.size = size;
      this.contentPadding = contentPadding;
      this.interactionSource = interactionSource;
      this.leading = leading;
      this.trailing = trailing;
      this.label = label;
      this.config = config;
   }

   @Override
   public final Object invoke(Object value, Object flags) {
      Composer composer = (Composer)value;
      // Only the low two bits of the flags decide skipping. For example, flags 6 is binary 110 and
      // masks to 2, but the group is skipped only if canSkip also returns true.
      if ((((Number)flags).intValue() & 3) == 2 && composer.canSkip()) {
         composer.skipToGroupEnd();
      } else {
         ComposeViewUtils.getStringResource(2131755076, composer);
         float minHeight = FieldDefaults.minHeight;
         // Applies a 280 by 56 size to the caller's modifier before it is passed to render.
         Modifier2 sizedModifier = androidx.compose.foundation.layout.c.a(this.modifier, 280.0F, 56.0F);
         FieldStyle state = this.state;
         long backgroundColor = state.backgroundColor;
         // The brush is a solid brush made from the state's background color, taken from the
         // captured state and not from the colors argument.
         Brush brush = new Brush(backgroundColor);
         SuspendFunction label = this.label;
         FieldConfig config = this.config;
         String text = this.text;
         boolean enabled = this.enabled;
         boolean fill = this.fill;
         PaddingSpec contentPadding = this.contentPadding;
         SurfaceHandle interactionSource = this.interactionSource;
         SuspendFunction leading = this.leading;
         SuspendFunction trailing = this.trailing;
         // The fixed key lets the composer identify this content lambda across recompositions. The
         // lambda receives the same text, enabled and fill values, padding, interaction source,
         // slots, config and state that render uses.
         ComposableLambda content = ComposeLambdas.composableLambda(-288211827, new ButtonContentLambda(
            text,
            enabled,
            fill,
            contentPadding,
            interactionSource,
            leading,
            trailing,
            label,
            config,
            state
         ), composer);
         // Passes the click handler, colors, shape, border, style and size exactly as captured,
         // together with the brush and content built above. A null goes in the slot after
         // contentPadding, and 0 is the final argument.
         ButtonKt.render(text, this.onClick, sizedModifier, enabled, this.colors, this.shape, this.border, fill, this.style, this.size, contentPadding, null, interactionSource, brush, content, composer, 0);
      }

      return Unit.INSTANCE;
   }
}
