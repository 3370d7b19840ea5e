/*
 * Captures the sixteen arguments of a field content call so they can be run later as a
 * two-argument function. u treats its first argument as the bn0 composer, ignores the second, and
 * forwards every stored value to FieldComposables.content along with flags computed from a fixed
 * constant.
 */
package unnamed;

public final class ContentLambda extends TaskBase implements hp1 {
   public final String $title;
   public final Callback $state;
   public final Modifier2 $modifier;
   public final boolean $enabled;
   public final FieldColors $colors;
   public final hp1 $onClick;
   public final hp1 $onDismiss;
   public final hp1 $onValueChange;
   public final FieldShape $shape;
   public final FieldTextStyle $textStyle;
   public final CallbackHolder $keyboardOptions;
   public final boolean $singleLine;
   public final int $minLines;
   public final int $maxLines;
   public final FieldPadding $padding;
   public final FieldAlignment $alignment;

   // The last argument is accepted but not stored; the flags are computed in u.
   public ContentLambda(String title, Callback state, Modifier2 modifier, boolean enabled, FieldColors colors, hp1 onClick, hp1 onDismiss, hp1 onValueChange, FieldShape shape, FieldTextStyle textStyle, CallbackHolder keyboardOptions, boolean singleLine, int minLines, int maxLines, FieldPadding padding, FieldAlignment alignment, int changed) {
      super(2);
      this.$title = title;
      this.$state = state;
      this.$modifier = modifier;
      this.$enabled = enabled;
      this.$colors = colors;
      this.$onClick = onClick;
      this.$onDismiss = onDismiss;
      this.$onValueChange = onValueChange;
      this.$shape = shape;
      this.$textStyle = textStyle;
      this.$keyboardOptions = keyboardOptions;
      this.$singleLine = singleLine;
      this.$minLines = minLines;
      this.$maxLines = maxLines;
      this.$padding = padding;
      this.$alignment = alignment;
   }

   @Override
   public final Object u(Object first, Object second) {
      bn0 composer = (bn0)first;
      int flags = CoroutineTimeouts.changedFlags(918552625);
      // The arguments are passed by position in field declaration order, so any change to the
      // content parameter list must be mirrored in both the fields and this call.
      FieldComposables.content(this.$title, this.$state, this.$modifier, this.$enabled, this.$colors, this.$onClick, this.$onDismiss, this.$onValueChange, this.$shape, this.$textStyle, this.$keyboardOptions, this.$singleLine, this.$minLines, this.$maxLines, this.$padding, this.$alignment, composer, flags);
      return q45.a;
   }
}
