/*
 * Joins the d92 and FrameListener interfaces into one type, adding nothing.
 */
package unnamed;

public interface ScreenContentSlot extends d92, FrameListener
{}
