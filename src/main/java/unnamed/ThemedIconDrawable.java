/*
 * Paints one animated frame of a scene for a TimeOfDay theme onto the scope passed to invoke,
 * using colors fixed at construction. invoke chooses between two paths. Themes absent from
 * Icons.KINDS get a flat sky and a ground band cut at 72% of the height, a horizon line, four
 * fanned stripes and ordinal-specific props built from the Icons helpers and the three stored
 * colors. Themes in KINDS get the sky gradient of the FolkPalette that SkyGradients.paletteFor
 * returns for the theme and the dark flag, then their own layered props and particles. Every field
 * is final, so each instance renders the single frame its progress value describes.
 */
package unnamed;

import java.util.List;
import java.util.Set;

/**
 * Holds immutable frame parameters. invoke casts its argument to i61, so any other argument type
 * throws ClassCastException before anything is drawn.
 */
public final class ThemedIconDrawable implements DbTransaction {
   public final TimeOfDay theme;
   /**
    * Read only when the theme is in Icons.KINDS, where it helps choose the FolkPalette.
    */
   public final boolean dark;
   /**
    * Animation phase. Most moving items add a per-item offset and reduce the sum with % 1.0F, so
    * progress and progress + 1 give the same frame for them. The bird's x in ordinal 12 grows
    * linearly instead. Java's % keeps the sign of the dividend, so a negative progress gives
    * negative phases.
    */
   public final float progress;
   /**
    * Only the flat branch reads its colors list. There the list must be non-empty, because indexes
    * are taken modulo its size and an integer modulo by zero throws ArithmeticException.
    */
   public final AvatarColors palette;
   /**
    * Outline color in the flat branch; the sky branch takes every color from the FolkPalette
    * instead and ignores this field and the next two.
    */
   public final long accentColor;
   /**
    * Fill color for the flat branch's props, stripes and particles.
    */
   public final long primaryColor;
   /**
    * Third color in the flat branch, used for small accents such as suns, windows, shadows and
    * bulbs.
    */
   public final long secondaryColor;

   /**
    * Stores each argument as given, with no null or range checks. A null palette fails at the
    * first line of invoke; a null theme fails no later than its first ordinal() call.
    */
   public ThemedIconDrawable(
      TimeOfDay theme,
      boolean dark,
      float progress,
      AvatarColors palette,
      long accentColor,
      long primaryColor,
      long secondaryColor
   ) {
      super();
      this.theme = theme;
      this.dark = dark;
      this.progress = progress;
      this.palette = palette;
      this.accentColor = accentColor;
      this.primaryColor = primaryColor;
      this.secondaryColor = secondaryColor;
   }

   /**
    * Renders the frame and returns q45.a on every path. Draw calls are issued in a fixed order,
    * background first and particles last, so moving a call changes what lies on top.
    */
   @Override
   public final Object invoke(Object arg) {
      List colors = this.palette.colors;
      i61 scope = (i61)arg;
      Set skyScenes = Icons.KINDS;
      TimeOfDay theme = this.theme;
      // Membership in KINDS, not the ordinal, picks the branch. Each branch then switches on
      // theme.ordinal(), so reordering TimeOfDay constants changes which scene a theme gets.
      boolean isSkyScene = skyScenes.contains(theme);
      float progress = this.progress;
      // Themes outside KINDS draw flat sky and ground with buildings; the others use the gradient sky painter.
      if (!isSkyScene) {
         float width = SizeUtils.width(scope.f());
         float height = SizeUtils.height(scope.f());
         // The horizon sits at 72% of the height. With a height of 200 that is 144, leaving a
         // groundHeight of 56 for the band below it.
         float ground = height * 0.72F;
         // Sky and ground colors cycle through the palette by ordinal. With 4 colors and ordinal
         // 5, the sky uses index 1 and the ground index 2. Adding colors.size() before the second
         // modulo leaves a non-negative index unchanged.
         int skyIndex = theme.ordinal() % colors.size();
         i61.N(scope, ((ColorValue)colors.get((colors.size() + skyIndex) % colors.size())).value, 0L, do2.b(width, ground), 0.0F, null, 122);
         int groundIndex = (theme.ordinal() + 1) % colors.size();
         // The ground takes the palette entry after the sky's, wrapping to 0 after the last, at
         // 0.9 alpha.
         long groundColor = ColorValue.withAlpha(0.9F, ((ColorValue)colors.get((colors.size() + groundIndex) % colors.size())).value);
         long groundTopLeft = js2.a(0.0F, ground);
         float groundHeight = height - ground;
         i61.N(scope, groundColor, groundTopLeft, do2.b(width, groundHeight), 0.0F, null, 120);
         long horizonStart = js2.a(0.0F, ground);
         long horizonEnd = js2.a(width, ground);
         long outline = this.accentColor;
         // The horizon line, 2.5 wide in the outline color, spans the full width at the ground
         // level.
         i61.w0(scope, outline, horizonStart, horizonEnd, 2.5F, 0, 496);
         long fill = this.primaryColor;

         // Perspective lines fanning out from the horizon
         for (int stripe = 0; stripe < 4; stripe++) {
            float stripeX = FloatOps.affine(stripe, 0.27F, 0.1F, width);
            long stripeTop = js2.a(stripeX, ground);
            float centerX = width * 0.5F;
            // Each stripe starts on the horizon and ends on the bottom edge with its distance from
            // the center scaled by 2.2, so stripes lean outward. For a width of 100, a top x of 30
            // ends at (30 - 50) * 2.2 + 50 = 6.
            i61.w0(scope, fill, stripeTop, js2.a((stripeX - centerX) * 2.2F + centerX, height), 1.5F, 0, 496);
         }

         int ordinal = theme.ordinal();
         long detail = this.secondaryColor;
         // Ordinals 0 to 5 and 10 to 13 add props. Any other ordinal keeps only the sky, ground,
         // horizon and stripes.
         switch (ordinal) {
            case 0: {
               float towerHeight = height * 0.34F;
               Icons.drawFrame(scope, width * 0.08F, height * 0.12F, width * 0.34F, towerHeight, outline, fill);
               Icons.drawTower(scope, width * 0.82F, ground, towerHeight, outline, fill, detail);
               // The bush's y lies 40% of the way down into the ground band.
               Icons.drawBush(width * 0.2F, groundHeight * 0.4F + ground, width * 0.6F, outline, scope);
               break;
            }
            case 1: {
               Icons.drawFence(width * 0.06F, height * 0.18F, width * 0.36F, outline, fill, scope);
               float buildingHeight = height * 0.16F;
               Icons.drawBuilding(scope, width * 0.52F, ground, width * 0.4F, buildingHeight, outline, fill);
               float archX = width * 0.62F;
               // The arch sits on the building's top edge, and the rain starts 0.2 of the height
               // above the horizon at the same archX, so moving archX moves both.
               Icons.drawArch(archX, ground - buildingHeight, height * 0.05F, outline, scope);
               Icons.drawRain(scope, archX, ground - height * 0.2F, height * 0.06F, progress, fill);
               break;
            }
            case 2: {
               Icons.drawFrame(scope, width * 0.55F, height * 0.1F, width * 0.36F, height * 0.4F, outline, fill);
               // A detail-colored circle of radius 0.045 of the height sits at 79% across and 20%
               // down, inside the frame spanning 55% to 91% of the width.
               i61.v0(scope, detail, height * 0.045F, js2.a(width * 0.79F, height * 0.2F), null, 120);
               Icons.drawSparkles(scope, width * 0.58F, height * 0.14F, width * 0.3F, height * 0.12F, progress, fill);
               Icons.drawTower(scope, width * 0.16F, ground, height * 0.3F, outline, fill, detail);
               break;
            }
            case 3: {
               Icons.drawFrame(scope, width * 0.06F, height * 0.1F, width * 0.5F, height * 0.42F, outline, fill);
               float buildingHeight = height * 0.14F;
               Icons.drawBuilding(scope, width * 0.62F, ground, width * 0.3F, buildingHeight, outline, fill);
               float archRadius = height * 0.05F;
               float archX = width * 0.7F;
               Icons.drawArch(archX, ground - buildingHeight, archRadius, outline, scope);
               Icons.drawRain(scope, archX, ground - height * 0.18F, archRadius, progress, fill);
               float signX = width * 0.12F;
               float signWidth = width * 0.22F;
               float signHeight = height * 0.06F;
               // The sign's top is at y = buildingHeight, 0.14 of the height. It is filled first
               // and then passed again with a pl4 width of 2.5 and the outline color, the
               // fill-then-outline order this file uses for most shapes.
               i61.N(scope, fill, js2.a(signX, buildingHeight), do2.b(signWidth, signHeight), 0.0F, null, 120);
               i61.N(scope, outline, js2.a(signX, buildingHeight), do2.b(signWidth, signHeight), 0.0F, new pl4(2.5F, 0.0F, 0, 0, 30), 104);
               float signMiddle = signHeight * 0.5F + buildingHeight;
               // A line across the sign's vertical middle, inset 12% of the sign width at each
               // end.
               i61.w0(scope, outline, js2.a(0.12F * signWidth + signX, signMiddle), js2.a(signWidth * 0.88F + signX, signMiddle), 2.0F, 0, 496);
               break;
            }
            case 4: {
               Icons.drawRoof(scope, width * 0.05F, ground, width * 0.26F, height * 0.36F, outline, fill);
               Icons.drawRoof(scope, width * 0.68F, ground, width * 0.27F, height * 0.44F, outline, fill);
               float poleX = 0.42F * width;
               float poleHeight = height * 0.4F;
               // The pole rises 40% of the height from the ground at 42% across. The shadow, hook
               // and lamp sizes are all fractions of poleHeight, so changing it rescales the whole
               // group.
               float poleTop = ground - poleHeight;
               float hookHeight = poleHeight * 0.2F;
               long shadowTopLeft = js2.a(poleX - hookHeight, ground - 0.04F * poleHeight);
               float shadowHeight = poleHeight * 0.1F;
               i61.l0(scope, detail, shadowTopLeft, do2.b(poleHeight * 0.45F, shadowHeight), null, 120);
               i61.w0(scope, outline, js2.a(poleX, ground), js2.a(poleX, poleTop), 3.0F, 0, 496);
               long hookTopLeft = js2.a(poleX, poleTop - shadowHeight);
               float hookWidth = poleHeight * 0.22F;
               // The hook's box, hookWidth by hookHeight, starts at the pole's x and shadowHeight
               // above its top. The lamp circle is then centered at the pole top, hookWidth to the
               // right.
               i61.J(scope, outline, 180.0F, 180.0F, false, hookTopLeft, do2.b(hookWidth, hookHeight), new pl4(3.0F, 0.0F, 0, 0, 30), 832);
               i61.v0(scope, fill, poleHeight * 0.05F, js2.a(poleX + hookWidth, poleTop), null, 120);
               break;
            }
            case 5: {
               float leftTop = height * 0.1F;
               // Each grid runs from its top down to the horizon, so its height is ground minus
               // its top: 0.62 and 0.56 of the height.
               Icons.drawGrid(scope, width * 0.04F, leftTop, width * 0.3F, ground - leftTop, outline, fill);
               float rightTop = height * 0.16F;
               Icons.drawGrid(scope, width * 0.68F, rightTop, width * 0.28F, ground - rightTop, outline, fill);
               break;
            }
            case 10: {
               Icons.drawRoof(scope, width * 0.02F, ground, width * 0.22F, height * 0.4F, outline, fill);
               float bodyX = width * 0.3F;
               float bodyWidth = width * 0.62F;
               float bodyHeight = height * 0.26F;
               float bodyTop = ground - bodyHeight;
               i61.N(scope, fill, js2.a(bodyX, bodyTop), do2.b(bodyWidth, bodyHeight), 0.0F, null, 120);
               i61.N(scope, outline, js2.a(bodyX, bodyTop), do2.b(bodyWidth, bodyHeight), 0.0F, new pl4(3.0F, 0.0F, 0, 0, 30), 104);

               for (int k = 0; k < 4; k++) {
                  // Windows start at 7%, 30%, 53% and 76% of the body width and are 16% wide, so
                  // the last ends at 92%, inside the body.
                  float windowX = (k * 0.23F + 0.07F) * bodyWidth + bodyX;
                  float windowY = bodyHeight * 0.18F + bodyTop;
                  long windowTopLeft = js2.a(windowX, windowY);
                  float windowWidth = bodyWidth * 0.16F;
                  float windowHeight = bodyHeight * 0.4F;
                  i61.N(scope, detail, windowTopLeft, do2.b(windowWidth, windowHeight), 0.0F, null, 120);
                  i61.N(scope, outline, js2.a(windowX, windowY), do2.b(windowWidth, windowHeight), 0.0F, new pl4(2.0F, 0.0F, 0, 0, 30), 104);
               }

               float wheelRadius = bodyHeight * 0.12F;
               // Both wheels are centered on the horizon line, at 20% and 78% of the body width.
               i61.v0(scope, outline, wheelRadius, js2.a(bodyWidth * 0.2F + bodyX, ground), new pl4(3.0F, 0.0F, 0, 0, 30), 104);
               i61.v0(scope, outline, wheelRadius, js2.a(bodyWidth * 0.78F + bodyX, ground), new pl4(3.0F, 0.0F, 0, 0, 30), 104);
               long poleBase = js2.a(bodyWidth * 0.45F + bodyX, bodyTop);
               float poleTop = bodyTop - bodyHeight * 0.35F;
               // The pole runs from 45% of the body width at the body's top edge to 60% at 35% of
               // the body height above it. A crossbar spans 50% to 70% at that height.
               i61.w0(scope, outline, poleBase, js2.a(bodyWidth * 0.6F + bodyX, poleTop), 2.5F, 0, 496);
               i61.w0(scope, outline, js2.a(bodyWidth * 0.5F + bodyX, poleTop), js2.a(bodyWidth * 0.7F + bodyX, poleTop), 2.5F, 0, 496);
               float wireY = height * 0.12F;
               long wireColor = ColorValue.withAlpha(0.5F, outline);
               long wireStart = js2.a(0.0F, wireY);
               float wireEndX = 0.0F + width;
               // Two faint lines cross the full width. The first ends 6 below wireY in value; the
               // second goes from wireY + 14 to wireY + 6, so the gap between them narrows from 14
               // at the left to 12 at the right.
               i61.w0(scope, wireColor, wireStart, js2.a(wireEndX, wireY - 6.0F), 2.0F, 0, 496);
               i61.w0(scope, ColorValue.withAlpha(0.3F, outline), js2.a(0.0F, 14.0F + wireY), js2.a(wireEndX, wireY + 6.0F), 1.5F, 0, 496);

               // Falling flakes
               for (int k = 0; k < 24; k++) {
                  float index = k;
                  // Each flake's phase is offset 0.041 per index and wraps at 1, and its y is
                  // phase times ground, so flakes move from y 0 to the horizon and then jump back.
                  // For k = 5 and progress 0.9, phase is (0.205 + 0.9) % 1 = 0.105 and x is
                  // (0.0063 + 0.685) % 1, about 69% of the width. Radii cycle 2.5, 3.5, 4.5 by k %
                  // 3.
                  float phase = (0.041F * index + progress) % 1.0F;
                  i61.v0(
                     scope,
                     fill,
                     k % 3 + 2.5F,
                     js2.a((phase * 0.06F + index * 0.137F) % 1.0F * width + 0.0F, phase * ground + 0.0F),
                     null,
                     120
                  );
               }
               break;
            }
            case 11: {
               float boardX = width * 0.58F;
               float boardY = height * 0.1F;
               float boardWidth = width * 0.36F;
               float boardHeight = height * 0.32F;
               i61.N(scope, fill, js2.a(boardX, boardY), do2.b(boardWidth, boardHeight), 0.0F, null, 120);
               i61.N(scope, outline, js2.a(boardX, boardY), do2.b(boardWidth, boardHeight), 0.0F, new pl4(2.5F, 0.0F, 0, 0, 30), 104);

               // Lines fall at 0.08, 0.18 and so on up to 0.98 of boardHeight below boardY, which
               // gives ten lines. A zero boardHeight draws none, since the first test already
               // fails.
               for (float lineY = boardHeight * 0.08F + boardY; lineY < boardY + boardHeight; lineY = boardHeight * 0.1F + lineY) {
                  i61.w0(scope, ColorValue.withAlpha(0.6F, outline), js2.a(boardX, lineY), js2.a(boardX + boardWidth, lineY), 2.0F, 0, 496);
               }

               float baseHeight = height * 0.18F;
               Icons.drawHouse(scope, width * 0.06F, ground, width * 0.46F, baseHeight, outline, fill);
               float boxX = width * 0.16F;
               float baseTop = ground - baseHeight;
               float boxWidth = width * 0.18F;
               float boxHeight = height * 0.08F;
               // The box stands on the house base: baseTop is ground minus baseHeight, and the box
               // extends boxHeight above it.
               float boxTop = baseTop - boxHeight;
               i61.N(scope, fill, js2.a(boxX, boxTop), do2.b(boxWidth, boxHeight), 0.0F, null, 120);
               i61.N(scope, outline, js2.a(boxX, boxTop), do2.b(boxWidth, boxHeight), 0.0F, new pl4(2.5F, 0.0F, 0, 0, 30), 104);
               float lidX = boxWidth * 0.25F + boxX;
               // The lid is half the box width and centered on it. It starts 1.9 box heights above
               // baseTop and is 0.9 box heights tall, so its bottom lands exactly on the box top.
               float lidY = baseTop - 1.9F * boxHeight;
               long lidTopLeft = js2.a(lidX, lidY);
               float lidWidth = boxWidth * 0.5F;
               float lidHeight = boxHeight * 0.9F;
               i61.N(scope, fill, lidTopLeft, do2.b(lidWidth, lidHeight), 0.0F, null, 120);
               i61.N(scope, outline, js2.a(lidX, lidY), do2.b(lidWidth, lidHeight), 0.0F, new pl4(2.0F, 0.0F, 0, 0, 30), 104);

               for (int k = 0; k < 3; k++) {
                  // Slats sit 0.3, 0.52 and 0.74 box heights above baseTop, inset 10% of the box
                  // width on each side.
                  float slatY = baseTop - (k * 0.22F + 0.3F) * boxHeight;
                  i61.w0(scope, ColorValue.withAlpha(0.6F, outline), js2.a(boxWidth * 0.1F + boxX, slatY), js2.a(boxWidth * 0.9F + boxX, slatY), 1.5F, 0, 496);
               }

               float crateWidth = width * 0.12F;

               for (int k = 0; k < 3; k++) {
                  float index = k;
                  float crateY = baseTop - (index * 0.3F + 0.3F) * boardY;
                  float crateX = index * crateWidth * 0.04F + boardWidth;
                  long crateTopLeft = js2.a(crateX, crateY);
                  float crateHeight = boardY * 0.3F;
                  i61.N(scope, fill, crateTopLeft, do2.b(crateWidth, crateHeight), 0.0F, null, 120);
                  i61.N(scope, outline, js2.a(crateX, crateY), do2.b(crateWidth, crateHeight), 0.0F, new pl4(2.0F, 0.0F, 0, 0, 30), 104);
               }

               float hubX = width * 0.5F;
               float hubY = height * 0.16F;
               float hubRadius = height * 0.05F;
               i61.v0(scope, outline, hubRadius, js2.a(hubX, hubY), new pl4(2.5F, 0.0F, 0, 0, 30), 104);
               // The wheel makes three full turns per unit of progress; progress 0.5 gives 540
               // degrees.
               float spin = 360.0F * progress * 3.0F;
               long pivot = js2.a(hubX, hubY);
               // Rotate the whole wheel, then each of its three spokes, restoring the canvas afterwards
               CanvasContext context = scope.q0();
               // The size is saved before save() and set back after restore(). Both run in
               // finally, so an exception while drawing still leaves the canvas unrotated for
               // every later call.
               long savedSize = context.getSize();
               context.getCanvas().save();
               try {
                  ((CanvasTransform)context.transform).rotate(spin, pivot);

                  for (int k = 0; k < 3; k++) {
                     // Spokes at 0, 120 and 240 degrees are rotated inside the outer rotation, so
                     // each spoke's final angle is spin plus its own. Before rotation, each spoke
                     // runs from the hub 0.85 of hubRadius toward smaller y.
                     float spokeAngle = k * 120.0F;
                     long spokePivot = js2.a(hubX, hubY);
                     CanvasContext spokeContext = scope.q0();
                     long spokeSavedSize = spokeContext.getSize();
                     spokeContext.getCanvas().save();
                     try {
                        ((CanvasTransform)spokeContext.transform).rotate(spokeAngle, spokePivot);
                        i61.w0(scope, outline, js2.a(hubX, hubY), js2.a(hubX, hubY - 0.85F * hubRadius), 3.0F, 0, 496);
                     } finally {
                        // The inner restore runs before the outer one, matching the order of the
                        // saves.
                        spokeContext.getCanvas().restore();
                        spokeContext.setSize(spokeSavedSize);
                     }
                  }
               } finally {
                  context.getCanvas().restore();
                  context.setSize(savedSize);
               }

               // The small hub dot is drawn after both rotations are undone, over the point where
               // the spokes meet.
               i61.v0(scope, outline, hubRadius * 0.12F, js2.a(hubX, hubY), null, 120);
               break;
            }
            case 12: {
               // The first mountain starts at -5% of the width, past the left edge.
               Icons.drawMountain(scope, width * -0.05F, ground, width * 0.55F, height * 0.5F, outline, fill);
               Icons.drawMountain(scope, width * 0.4F, ground, width * 0.7F, height * 0.62F, outline, fill);
               i61.v0(scope, detail, height * 0.05F, js2.a(width * 0.24F, height * 0.16F), null, 120);
               PathWrapper road = ExceptionHandling.newPath();
               // The road starts between 20% and 45% of the width at the horizon and widens to 35%
               // to 65% at the bottom edge. Each side curves through a control point 40% of the
               // way into the ground band.
               road.moveTo(width * 0.2F + 0.0F, ground);
               float roadMiddle = groundHeight * 0.4F + ground;
               float roadBottom = ground + groundHeight;
               road.quadraticTo(width * 0.6F + 0.0F, roadMiddle, width * 0.35F + 0.0F, roadBottom);
               road.lineTo(width * 0.65F + 0.0F, roadBottom);
               road.quadraticTo(width * 0.8F + 0.0F, roadMiddle, width * 0.45F + 0.0F, ground);
               road.close();
               i61.d0(scope, road, fill, null, 60);
               // For progress from 0 to 1, the bird moves from 15% to 85% of the width. Its y bobs
               // ±2% of the height around 22%, one sine period per unit of progress, since 6.283
               // is about 2π.
               float birdX = progress * width * 0.7F + width * 0.15F;
               float birdY = (float)Math.sin(progress * 6.283F) * height * 0.02F + 0.22F * height;
               float wingSpan = height * 0.02F;
               PathWrapper bird = ExceptionHandling.newPath();
               bird.moveTo(birdX - wingSpan, birdY);
               float halfWing = wingSpan * 0.5F;
               float wingTop = birdY - wingSpan * 0.8F;
               // Two curves meet at birdX, each with its control point half a wing out and 0.8
               // wingSpan toward smaller y. The path is left open.
               bird.quadraticTo(birdX - halfWing, wingTop, birdX, birdY);
               bird.quadraticTo(halfWing + birdX, wingTop, birdX + wingSpan, birdY);
               i61.d0(scope, bird, ColorValue.withAlpha(0.7F, outline), new pl4(2.5F, 0.0F, 0, 0, 30), 52);
               break;
            }
            case 13: {
               float shelfX = width * 0.06F;
               float shelfY = height * 0.12F;
               long shelfTopLeft = js2.a(shelfX, shelfY);
               float shelfWidth = width * 0.56F;
               float shelfHeight = height * 0.34F;
               i61.N(scope, fill, shelfTopLeft, do2.b(shelfWidth, shelfHeight), 0.0F, null, 120);
               i61.N(scope, outline, js2.a(shelfX, shelfY), do2.b(shelfWidth, shelfHeight), 0.0F, new pl4(3.0F, 0.0F, 0, 0, 30), 104);

               for (int k = 0; k < 4; k++) {
                  // Rows sit at 20%, 38%, 56% and 74% of shelfHeight below the shelf top, starting
                  // 8% in.
                  float rowY = (k * 0.18F + 0.2F) * shelfHeight + shelfY;
                  // k * 3 % 4 visits 0, 3, 2, 1 for k = 0 to 3, so row lengths are assigned in
                  // that shuffled order.
                  float rowLength = FloatOps.affine(k * 3 % 4, 0.15F, 0.3F, shelfWidth);
                  long rowColor = ColorValue.withAlpha(0.45F, outline);
                  float rowX = shelfWidth * 0.08F + shelfX;
                  i61.w0(scope, rowColor, js2.a(rowX, rowY), js2.a(rowX + rowLength, rowY), 2.0F, 0, 496);
               }

               Icons.drawHouse(scope, width * 0.1F, ground, width * 0.5F, height * 0.16F, outline, fill);
               Icons.drawFrame(scope, width * 0.72F, 0.14F * height, width * 0.22F, height * 0.26F, outline, fill);
               float cordX = width * 0.68F;
               float cordLength = height * 0.2F;
               // The lamp hangs from the top edge at cordX and swings ±12% of cordLength about it,
               // one period per unit of progress.
               float lampX = (float)Math.sin(progress * 6.283F) * cordLength * 0.12F + cordX;
               float lampY = 0.0F + cordLength;
               i61.w0(scope, outline, js2.a(cordX, 0.0F), js2.a(lampX, lampY), 2.0F, 0, 496);
               PathWrapper shade = ExceptionHandling.newPath();
               float shadeHalfBottom = 0.16F * cordLength;
               // The shade is a trapezoid: bottom half-width 0.16 cordLength at lampY, top
               // half-width 0.08 cordLength, 0.12 cordLength above. The same path is filled and
               // then outlined.
               shade.moveTo(lampX - shadeHalfBottom, lampY);
               shade.lineTo(lampX + shadeHalfBottom, lampY);
               float shadeHalfTop = 0.08F * cordLength;
               float shadeTop = lampY - 0.12F * cordLength;
               shade.lineTo(lampX + shadeHalfTop, shadeTop);
               shade.lineTo(lampX - shadeHalfTop, shadeTop);
               shade.close();
               i61.d0(scope, shade, fill, null, 60);
               i61.d0(scope, shade, outline, new pl4(2.5F, 0.0F, 0, 0, 30), 52);
               // The bulb circle is centered 0.06 cordLength below lampY.
               i61.v0(scope, detail, cordLength * 0.09F, js2.a(lampX, cordLength * 0.06F + lampY), null, 120);
               break;
            }
            default:
               break;
         }
      } else {
         int startIndex = SkyGradients.startIndex;
         // The palette depends on both theme and dark, and supplies the sky gradient and the
         // light, dust, far and near colors used below.
         FolkPalette scheme = SkyGradients.paletteFor(theme, this.dark);
         float width = SizeUtils.width(scope.f());
         float height = SizeUtils.height(scope.f());
         List gradient = scheme.sky;
         long light = scheme.light;
         long dust = scheme.dust;
         long far = scheme.far;
         long gradientStart = js2.a(0.0F, 0.0F);
         long gradientEnd = js2.a(0.0F, Float.POSITIVE_INFINITY);
         // Every sky scene starts from the scheme's sky gradient over the full size scope.f();
         // each case then layers its shapes in call order.
         i61.J0(scope, new hl2(gradient, gradientStart, gradientEnd), 0L, scope.f(), 0.0F, null, 122);
         switch (theme.ordinal()) {
            case 6: {
               // The sun's center is at 58% of the height, just above the shore line at 62%, so
               // its 0.09 disc reaches 67% and crosses the shore.
               float sunY = height * 0.58F;
               float sunX = width * 0.5F;
               SkyGradients.drawGradientBrush(sunX, sunY, height * 0.34F, scheme.light, scope);
               i61.v0(scope, scheme.light, height * 0.09F, js2.a(sunX, sunY), null, 120);
               long farFaded = ColorValue.withAlpha(0.75F, far);
               float shoreY = height * 0.62F;
               SkyGradients.drawWave(shoreY, height * 0.06F, 0.9F, farFaded, scope);
               long towerColor = scheme.far;
               // Each pair holds an x factor and a height factor. For width 200 and height 100,
               // the first tower is centered at 36, is 12 wide, has its top at 62 - 10 = 52, and
               // its spire apex is 5 higher at 47.
               Pair3[] towers = new Pair3[5];
               towers[0] = new Pair3(0.18F, 0.1F);
               towers[1] = new Pair3(0.28F, 0.16F);
               towers[2] = new Pair3(0.4F, 0.08F);
               towers[3] = new Pair3(0.62F, 0.14F);
               towers[4] = new Pair3(0.74F, 0.09F);

               for (Pair3 tower : (List<Pair3>)dr2.J(towers)) {
                  float xFactor = ((Number)tower.first).floatValue();
                  float heightFactor = ((Number)tower.second).floatValue();
                  float towerCenterX = xFactor * width;
                  float towerWidth = width * 0.06F;
                  float towerTop = shoreY - heightFactor * height;
                  i61.N(scope, towerColor, js2.a(towerCenterX - towerWidth / 2.0F, towerTop), do2.b(towerWidth, shoreY - towerTop), 0.0F, null, 120);
                  PathWrapper spire = ExceptionHandling.newPath();
                  // The spire's base extends 0.8 tower widths on each side, making it 1.6 times as
                  // wide as the tower.
                  float spireHalfBase = towerWidth * 0.8F;
                  spire.moveTo(towerCenterX - spireHalfBase, towerTop);
                  spire.lineTo(towerCenterX, towerTop - height * 0.05F);
                  spire.lineTo(towerCenterX + spireHalfBase, towerTop);
                  spire.close();
                  i61.d0(scope, spire, towerColor, null, 60);
               }

               float wallHeight = height * 0.04F;
               // A wall 68% of the width, starting at 12%, sits on the shore line and joins the
               // tower bases.
               i61.N(scope, towerColor, js2.a(width * 0.12F, shoreY - wallHeight), do2.b(width * 0.68F, wallHeight), 0.0F, null, 120);
               SkyGradients.drawWave(height * 0.78F, height * 0.05F, 1.4F, scheme.near, scope);
               float areaWidth = SizeUtils.width(scope.f());
               float areaHeight = SizeUtils.height(scope.f());

               // Rising motes that fade in and out
               for (int k = 0; k < 14; k++) {
                  float index = k;
                  // Mote alpha peaks at 0.7 when phase is 0.4. It is about 0.25 at phase 0 and
                  // about 0.03 just below 1, so the wrap to 0 jumps from faint to dim. y rises
                  // from 95% to 20% of the height as phase grows, and radii cycle 2, 3, 4.
                  float phase = (0.071F * index + progress) % 1.0F;
                  i61.v0(
                     scope,
                     ColorValue.withAlpha(do2.g(1.0F - Math.abs(phase - 0.4F) * 1.6F, 0.0F, 1.0F) * 0.7F, dust),
                     k % 3 + 2.0F,
                     js2.a((phase * 0.08F + index * 0.137F) % 1.0F * areaWidth, (0.95F - phase * 0.75F) * areaHeight),
                     null,
                     120
                  );
               }
               break;
            }
            case 7: {
               float areaWidth = SizeUtils.width(scope.f());
               float areaHeight = SizeUtils.height(scope.f());

               // Twinkling stars
               for (int k = 0; k < 26; k++) {
                  float index = k;
                  // Star alpha stays between 0.3 and 1.0 through |sin|, with each star offset
                  // 0.037 in phase. k % 5 == 0 picks six stars (k = 0, 5, 10, 15, 20, 25) of
                  // radius 2.6. The y term wraps at 0.55, keeping stars in the top 55% of the
                  // height.
                  i61.v0(
                     scope,
                     ColorValue.withAlpha(Math.abs((float)Math.sin((index * 0.037F + progress) % 1.0F * 6.283F)) * 0.7F + 0.3F, dust),
                     k % 5 == 0 ? 2.6F : 1.6F,
                     js2.a((0.173F * index + 0.05F) % 1.0F * areaWidth, (0.091F * index + 0.02F) % 0.55F * areaHeight),
                     null,
                     120
                  );
               }

               float moonX = width * 0.74F;
               float moonY = height * 0.2F;
               SkyGradients.drawGradientBrush(moonX, moonY, height * 0.16F, scheme.light, scope);
               i61.v0(scope, scheme.light, 0.055F * height, js2.a(moonX, moonY), null, 120);
               // A smaller disc in sky.get(1) overlaps the moon, offset to smaller x and y.
               // scheme.sky needs at least two entries or get(1) throws.
               i61.v0(scope, ((ColorValue)scheme.sky.get(1)).value, height * 0.045F, js2.a(width * 0.7F, 0.185F * height), null, 120);
               float hillY = height * 0.66F;
               SkyGradients.drawRays(scope, hillY, ColorValue.withAlpha(0.8F, far), 7, 0.1F);
               float houseX = width * 0.12F;
               float houseWidth = width * 0.36F;
               float houseHeight = 0.13F * height;
               long near = scheme.near;
               float houseTop = hillY - houseHeight;
               i61.N(scope, near, js2.a(houseX, houseTop), do2.b(houseWidth, houseHeight), 0.0F, null, 120);
               PathWrapper roof = ExceptionHandling.newPath();
               roof.moveTo(houseX - houseWidth * 0.1F, houseTop);
               // The roof overhangs the walls by 10% on each side and peaks half a house height
               // above the walls.
               roof.lineTo(houseWidth / 2.0F + houseX, hillY - 1.5F * houseHeight);
               roof.lineTo(1.1F * houseWidth + houseX, houseTop);
               roof.close();
               i61.d0(scope, roof, near, null, 60);
               i61.N(
                  scope,
                  ColorValue.withAlpha((Math.abs((float)Math.sin(progress * 6.283F)) * 0.35F + 0.65F) * 0.9F, SkyGradients.sunColor),
                  js2.a(houseWidth * 0.34F + houseX, hillY - houseHeight * 0.66F),
                  do2.b(houseWidth * 0.32F, houseHeight * 0.34F),
                  0.0F,
                  null,
                  120
               );
               SkyGradients.drawRays(scope, height * 0.86F, scheme.near, 5, 0.55F);
               break;
            }
            case 8: {
               float beamAreaWidth = SizeUtils.width(scope.f());
               float beamAreaHeight = SizeUtils.height(scope.f());

               // Pulsing light beams from the top edge
               for (int k = 0; k < 3; k++) {
                  float index = k;
                  // strength is |sin| * 0.5 + 0.5, in 0.5 to 1, and becomes a fill alpha from 0.05
                  // to 0.1.
                  float strength = Math.abs((float)Math.sin(FloatOps.affine(index, 0.3F, progress, 6.283F))) * 0.5F + 0.5F;
                  float beamX = FloatOps.affine(index, 0.28F, 0.2F, beamAreaWidth);
                  PathWrapper beam = ExceptionHandling.newPath();
                  // Each beam is 8% of the width at the top edge and shifts right to span 16% to
                  // 30% past beamX at 70% of the height.
                  beam.moveTo(beamX, 0.0F);
                  beam.lineTo(beamAreaWidth * 0.08F + beamX, 0.0F);
                  float beamBottom = beamAreaHeight * 0.7F;
                  beam.lineTo(beamAreaWidth * 0.3F + beamX, beamBottom);
                  beam.lineTo(beamAreaWidth * 0.16F + beamX, beamBottom);
                  beam.close();
                  i61.d0(scope, beam, ColorValue.withAlpha(strength * 0.1F, light), null, 60);
               }

               float hillY = height * 0.55F;
               SkyGradients.drawRays(scope, hillY, ColorValue.withAlpha(0.7F, far), 9, 0.0F);
               long pathColor = ColorValue.withAlpha(0.35F, light);
               PathWrapper path = ExceptionHandling.newPath();
               float pathX = width * 0.44F;
               path.moveTo(pathX, hillY);
               path.lineTo(width * 0.56F, hillY);
               path.quadraticTo(width * 0.78F, height * 0.8F, width * 0.86F, height);
               path.lineTo(width * 0.1F, height);
               float curveY = height * 0.78F;
               // The path closes back at (pathX, hillY), forming a band that runs from the 44% to
               // 56% gap on the hill line out to 10% to 86% along the bottom edge.
               path.quadraticTo(width * 0.3F, curveY, pathX, hillY);
               path.close();
               i61.d0(scope, path, pathColor, null, 60);
               SkyGradients.drawRays(scope, curveY, scheme.far, 6, 0.4F);
               SkyGradients.drawRays(scope, 1.02F * height, scheme.near, 4, 0.8F);
               float moteAreaWidth = SizeUtils.width(scope.f());
               float moteAreaHeight = SizeUtils.height(scope.f());

               // Drifting fireflies
               for (int k = 0; k < 12; k++) {
                  float index = k;
                  float phase = (0.083F * index + progress) % 1.0F;
                  // Firefly alpha is 0.9 at phase 0.5 and 0 at phases 0 and 1, so the wrap from 1
                  // back to 0 happens while invisible. x stays between 8% and 92% of the width.
                  float moteY = FloatOps.affine((float)Math.sin((index + phase) * 6.283F), 0.02F, 0.85F - phase * 0.5F, moteAreaHeight);
                  i61.v0(
                     scope,
                     ColorValue.withAlpha(do2.g(1.0F - Math.abs(phase - 0.5F) * 2.0F, 0.0F, 1.0F) * 0.9F, dust),
                     3.0F,
                     js2.a(((phase * 0.05F + 0.211F * index) % 1.0F * 0.84F + 0.08F) * moteAreaWidth, moteY),
                     null,
                     120
                  );
               }
               break;
            }
            case 9: {
               // A glow of radius 0.2 of the height is centered at 22% across and 18% down.
               SkyGradients.drawGradientBrush(width * 0.22F, height * 0.18F, height * 0.2F, scheme.light, scope);
               SkyGradients.drawWave(height * 0.6F, height * 0.05F, 0.7F, ColorValue.withAlpha(0.8F, far), scope);
               float rowX = width * 0.52F;
               float baseY = height * 0.72F;
               float rowWidth = width * 0.4F;
               float rowHeight = height * 0.4F;
               long houseColor = scheme.far;
               Pair3[] houses = new Pair3[3];
               houses[0] = new Pair3(0.0F, 0.7F);
               houses[1] = new Pair3(0.36F, 1.0F);
               houses[2] = new Pair3(0.72F, 0.6F);

               // Houses start at 0, 0.36 and 0.72 of rowWidth, each 0.3 rowWidth wide, leaving
               // 0.06 gaps. Their heights are 0.7, 1.0 and 0.6 of rowHeight, all standing on baseY
               // at 72% of the height.
               for (Pair3 house : (List<Pair3>)dr2.J(houses)) {
                  float xFactor = ((Number)house.first).floatValue();
                  float heightFactor = ((Number)house.second).floatValue();
                  float houseX = xFactor * rowWidth + rowX;
                  float houseHeight = heightFactor * rowHeight;
                  float houseTop = baseY - houseHeight;
                  long houseTopLeft = js2.a(houseX, houseTop);
                  float houseWidth = rowWidth * 0.3F;
                  i61.N(scope, houseColor, houseTopLeft, do2.b(houseWidth, houseHeight), 0.0F, null, 120);
                  PathWrapper roof = ExceptionHandling.newPath();
                  roof.moveTo(houseX - houseWidth * 0.14F, houseTop);
                  // The roof overhangs 14% of the house width on each side and peaks 0.34 house
                  // heights above the walls.
                  roof.lineTo(houseWidth / 2.0F + houseX, baseY - 1.34F * houseHeight);
                  roof.lineTo(houseWidth * 1.14F + houseX, houseTop);
                  roof.close();
                  i61.d0(scope, roof, houseColor, null, 60);
                  i61.N(
                     scope,
                     ColorValue.withAlpha(0.8F, SkyGradients.sunColor),
                     js2.a(houseWidth * 0.32F + houseX, baseY - houseHeight * 0.62F),
                     do2.b(houseWidth * 0.36F, houseHeight * 0.2F),
                     0.0F,
                     null,
                     120
                  );
               }

               long driftColor = ColorValue.withAlpha(0.25F, scheme.near);
               float areaWidth = SizeUtils.width(scope.f());
               float areaHeight = SizeUtils.height(scope.f());
               float driftY = 0.76F * height;
               PathWrapper drift = ExceptionHandling.newPath();
               drift.moveTo(0.0F, areaHeight);
               // The drift fills from the bottom edge up to a wavy top line near 76% of the
               // height, ending on the right at 1% of the area height below driftY.
               drift.lineTo(0.0F, 0.04F * areaHeight + driftY);
               drift.quadraticTo(0.25F * areaWidth, driftY - areaHeight * 0.02F, areaWidth * 0.5F, areaHeight * 0.03F + driftY);
               drift.quadraticTo(areaWidth * 0.75F, 0.08F * areaHeight + driftY, areaWidth, 0.01F * areaHeight + driftY);
               drift.lineTo(areaWidth, areaHeight);
               drift.close();
               i61.d0(scope, drift, driftColor, null, 60);
               SkyGradients.drawRays(scope, height * 0.82F, scheme.near, 5, 0.3F);
               float flakeAreaWidth = SizeUtils.width(scope.f());
               float flakeAreaHeight = SizeUtils.height(scope.f());

               // Swaying snowflakes
               for (int k = 0; k < 30; k++) {
                  float index = k;
                  float phase = (0.033F * index + progress) % 1.0F;
                  // Flakes fall from the top to the bottom edge as phase goes from 0 to 1 and sway
                  // ±3% of the width. Radii cycle 1.8, 2.8, 3.8.
                  float flakeX = index * 0.137F % 1.0F * flakeAreaWidth
                     + (float)Math.sin(FloatOps.affine(index, 0.2F, phase, 6.283F)) * flakeAreaWidth * 0.03F;
                  i61.v0(scope, ColorValue.withAlpha(0.75F, dust), k % 3 + 1.8F, js2.a(flakeX, phase * flakeAreaHeight), null, 120);
               }
               break;
            }
            default:
               break;
         }
      }

      // Both branches, including the default cases, reach this single return.
      return q45.a;
   }
}
