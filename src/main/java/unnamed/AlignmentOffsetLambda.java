/*
 * Lays out a scrolled child and is invoked with a placement scope. It first passes the owner,
 * layout scope, offset, the placeable's size along the scroll axis, the current text selection and
 * the layout direction to ScrollerNode.updateScroll. It then places the placeable shifted against
 * the owner's rounded scroll offset. The offset is read only after updateScroll returns, so
 * placement uses whatever value that call leaves behind.
 */
package unnamed;

import kotlin.Unit;

public final class AlignmentOffsetLambda extends TaskBase implements DbTransaction {
   // 0 scrolls horizontally, any other value vertically
   public final int kind;
   public final ScrollerNode owner;
   public final LayoutScope scope;
   public final int offset;
   public final Path3 placeable;

   public AlignmentOffsetLambda(ScrollerNode owner, LayoutScope scope, int offset, Path3 placeable, int kind) {
      super(1);
      this.kind = kind;
      this.owner = owner;
      this.scope = scope;
      this.offset = offset;
      this.placeable = placeable;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      Unit result = Unit.INSTANCE;
      Path3 placeable = this.placeable;
      UnitHolder holder = (UnitHolder) value;
      switch (kind) {
         case 0: {
            int width = placeable.width;
            ScrollerNode owner = this.owner;
            long selection = owner.textState.current().selection;
            LayoutScope scope = this.scope;
            Observer layoutDirection = scope.getLayoutDirection();
            ScrollerNode.updateScroll(owner, scope, this.offset, width, selection, layoutDirection);
            // Negating the offset moves the content back as the scroll grows: if the rounded
            // offset is 13, the placeable is placed at x = -13, y = 0.
            UnitHolder.place(holder, placeable, -owner.scrollState.offsetState.roundToInt(), 0);
            return result;
         }
         default: {
            int height = placeable.height;
            ScrollerNode owner = this.owner;
            long selection = owner.textState.current().selection;
            LayoutScope scope = this.scope;
            Observer layoutDirection = scope.getLayoutDirection();
            ScrollerNode.updateScroll(owner, scope, this.offset, height, selection, layoutDirection);
            // Same as the horizontal case but on the y axis, using the placeable's height: a
            // rounded offset of 13 places it at x = 0, y = -13.
            UnitHolder.place(holder, placeable, 0, -owner.scrollState.offsetState.roundToInt());
            return result;
         }
      }
   }
}
