/*
 * Mutable record of a RecyclerView drag: active flag, pointer id and start coordinates.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class DragState {
    public RecyclerView recyclerView;
    public boolean dragging;
    public int pointerId;
    public int startX;
    public int startY;
}
