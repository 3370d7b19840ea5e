package unnamed;

/**
 * Stands in for a merged library class: Compose's text gap buffer (text being edited), and
 * media3's projection sub-mesh (texture id, draw mode, vertex positions and texture coordinates).
 */
public class eh {
    public final StringBuilder text;
    public final int textureId;
    public final int mode;
    public final float[] vertices;
    public final float[] textureCoords;

    public eh(CharSequence text) {
        this.text = new StringBuilder(text);
        this.textureId = 0;
        this.mode = 0;
        this.vertices = null;
        this.textureCoords = null;
    }

    public eh(int textureId, int mode, float[] vertices, float[] textureCoords) {
        this.text = null;
        this.textureId = textureId;
        this.mode = mode;
        this.vertices = vertices;
        this.textureCoords = textureCoords;
    }

    /** The length of the text. */
    public int o() {
        return text.length();
    }
}
