package unnamed;

/** Shared parts of the avatar figures drawn on the chat screen: the head and the body outline. */
public final class ChatScreenKt {
    private ChatScreenKt() {
    }

    /** The head: a disc of radius {@code unit} at (centerX, centerY), filled faded and ringed in base. */
    public static void drawBase(float unit, float centerX, float centerY, long faded, long base, DrawScope scope) {
        long center = OffsetFactory.offset(centerX, centerY);
        DrawScope.drawCircle(scope, faded, unit, center, null, 120);
        DrawScope.drawCircle(scope, base, unit, center, new Stroke(2.0f, 0.0f, 0, 0, 30), 104);
    }

    /**
     * The body: an oval under the head, {@code widthFraction * 2} of the width wide, from just
     * below the head to the bottom edge, filled faded and outlined in base.
     */
    public static void drawOutline(float centerY, float unit, DrawScope scope, long faded, long base, float centerX,
            float width, float height, float widthFraction) {
        float halfWidth = width * widthFraction;
        float top = centerY + unit * 1.2f;
        long topLeft = OffsetFactory.offset(centerX - halfWidth, top);
        long size = do2.b(halfWidth * 2.0f, Math.max(0.0f, height - top));
        DrawScope.drawOval(scope, faded, topLeft, size, null, 120);
        DrawScope.drawOval(scope, base, topLeft, size, new Stroke(2.0f, 0.0f, 0, 0, 30), 104);
    }
}
