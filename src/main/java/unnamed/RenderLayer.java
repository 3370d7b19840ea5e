/*
 * Declares a drawable layer's API: getters and setters for its transform (pivot, rotation, scale,
 * translation), alpha, blend mode, clipping, color filter, shadow colors, size, position and
 * outline, together with methods to draw it, invalidate it, and discard or release it. Only
 * isVisible has a body.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Outline;

public interface RenderLayer {
    /**
     * A shared Registry instance exposed as a constant on the interface.
     */
    Registry Companion = Registry.DEFAULT;

    int getAmbientShadowColor();

    long getLayerSize();

    Matrix getMatrix();

    float getPivotX();

    float getPivotY();

    float getRotationX();

    float getRotationY();

    float getRotationZ();

    float getScaleX();

    float getScaleY();

    int getBlendMode();

    float getAlpha();

    long getTopLeft();

    float getTranslationX();

    float getTranslationY();

    void setAlpha(float alpha);

    void setBlendMode(int blendMode);

    void setClip(boolean clip);

    void setColorFilter(ColorFilter2 colorFilter);

    void setRotationX(float rotationX);

    void setRotationY(float rotationY);

    void setRotationZ(float rotationZ);

    void setScaleX(float scaleX);

    void setScaleY(float scaleY);

    void setTranslationX(float translationX);

    void setTranslationY(float translationY);

    void setSize(long size);

    void setAmbientShadowColor(long color);

    void setSpotShadowColor(long color);

    void setPosition(long position, int width, int height);

    void setOutline(Outline outline);

    boolean isClipping();

    /**
     * Defaults to true; implementations that can hide the layer override it.
     */
    default boolean isVisible() {
        return true;
    }

    void draw(ContactDetailState drawScope, Observer layoutDirection,
              Canvas2 canvas,
              DbTransaction block);

    void discard();

    void invalidate();

    void release();
}
