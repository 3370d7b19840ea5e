/*
 * Paints an Android Drawable as a painter. The constructor sizes the drawable from its intrinsic
 * dimensions. The remember callbacks attach or detach a drawable callback and start or stop any
 * animation. onDraw stretches the bounds to the canvas before drawing. Alpha, color filter and
 * layout direction are passed straight to the drawable.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public final class DrawablePainter extends PainterBase implements RememberObserver {
    /**
     * Created as 0 with a never-equal policy. In this class it is only read, in onDraw.
     */
    public final MutableObjectState alphaState;
    /**
     * Holds the packed intrinsic size, or the unspecified value when the drawable reports a
     * negative width or height.
     */
    public final MutableObjectState sizeState;
    /**
     * The drawable callback is built lazily on the first getValue, which here happens in
     * onRemembered.
     */
    public final LazyValue2 callbackState;

    public final Drawable drawable;

    @Override // unnamed.RememberObserver
    public void onAbandoned() {
        onForgotten();
    }

    @Override // unnamed.RememberObserver
    public void onForgotten() {
        Drawable drawable = this.drawable;
        Animatable animatable = drawable instanceof Animatable ? (Animatable) drawable : null;
        if (animatable != null) {
            animatable.stop();
        }
        // After any animation stops, the drawable is hidden and its callback is cleared, so it no
        // longer calls back into this painter.
        drawable.setVisible(false, false);
        drawable.setCallback(null);
    }

    @Override // unnamed.RememberObserver
    public void onRemembered() {
        Drawable.Callback callback = (Drawable.Callback) this.callbackState.getValue();
        Drawable drawable = this.drawable;
        // The callback is attached before setVisible(true, true), so the drawable already has it
        // when it becomes visible. Animation is started last.
        drawable.setCallback(callback);
        drawable.setVisible(true, true);
        Animatable animatable = drawable instanceof Animatable ? (Animatable) drawable : null;
        if (animatable != null) {
            animatable.start();
        }
    }

    public DrawablePainter(Drawable drawable) {
        // Throws NullPointerException for a null drawable before any field is set.
        drawable.getClass();
        this.drawable = drawable;
        NeverEqualPolicy neverEqualPolicy = NeverEqualPolicy.neverEqual;
        Integer zero = 0;
        this.alphaState = StateFactory.mutableStateOf(zero, neverEqualPolicy);
        LazyValue mainHandler = PainterDefaults.mainHandler;
        // 9205357640488583168L is the packed "unspecified" size
        this.sizeState = StateFactory.mutableStateOf(new SizeUtils((drawable.getIntrinsicWidth() < 0 || drawable.getIntrinsicHeight() < 0) ? 9205357640488583168L : ResultKt.sizeOf(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight())), neverEqualPolicy);
        PainterLambda callbackFactory = new PainterLambda(this, 19);
        this.callbackState = new LazyValue2(callbackFactory);
        // Bounds are set to the intrinsic size only when both dimensions are non-negative.
        // Otherwise the first onDraw is what sets them.
        if (drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    }

    @Override // unnamed.PainterBase
    public boolean applyAlpha(float alpha) {
        // Scales 0..1 to 0..255. For example, 0.4 gives 102, and an out-of-range 1.2 gives 306,
        // which is brought back to 255.
        int alphaValue = ResultKt.coerceIn(NameFormatter.roundToInt(alpha * 255.0f), 0, 255);
        this.drawable.setAlpha(alphaValue);
        return true;
    }

    @Override // unnamed.PainterBase
    public boolean applyColorFilter(ColorFilterWrapper colorFilter) {
        ColorFilter colorFilter2 = colorFilter != null ? colorFilter.nativeFilter : null;
        this.drawable.setColorFilter(colorFilter2);
        return true;
    }

    @Override // unnamed.PainterBase
    public void applyLayoutDirection(LayoutDirection layoutDirection) {
        layoutDirection.getClass();
        // Ordinal 0 maps to Android's left-to-right value 0 and ordinal 1 to its right-to-left
        // value 1. Any other ordinal goes to noWhenBranch.
        int ordinal = layoutDirection.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                this.drawable.setLayoutDirection(1);
                return;
            } else {
                Errors.noWhenBranch();
                return;
            }
        }
        this.drawable.setLayoutDirection(0);
    }

    @Override // unnamed.PainterBase
    public long getIntrinsicSize() {
        return ((SizeUtils) this.sizeState.getValue()).packedValue;
    }

    @Override // unnamed.PainterBase
    public void onDraw(NodeDrawScope drawScope) {
        CanvasScope canvasScope = drawScope.canvasScope;
        ColorFilter2 canvas = canvasScope.drawContext.getCanvas();
        ((Number) this.alphaState.getValue()).intValue();
        // Bounds follow the draw size rounded to whole pixels, so a 100.4 by 50.6 area draws the
        // drawable at 100 by 51.
        int width = NameFormatter.roundToInt(SizeUtils.width(canvasScope.getSize()));
        int height = NameFormatter.roundToInt(SizeUtils.height(canvasScope.getSize()));
        Drawable drawable = this.drawable;
        drawable.setBounds(0, 0, width, height);
        // Restoring in finally puts the canvas back even when drawing throws.
        try {
            canvas.save();
            Canvas emptyCanvas = CanvasHolder.emptyCanvas;
            drawable.draw(((WrappedCanvas) canvas).canvas);
        } finally {
            canvas.restore();
        }
    }
}
