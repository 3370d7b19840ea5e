package unnamed;

/** Кадр с буфером изображения и его размерами. */
public interface FrameBuffer extends AutoCloseable {
  /**
   * The frame is AutoCloseable, so callers can hold it in try-with-resources.
   */
  public ImageBuffer getBuffer();

  public int getHeight();

  public int getWidth();
}
