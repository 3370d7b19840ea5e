package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import java.util.Arrays;

/**
 * Stands in for the list widget's record of positions to prefetch: the last scroll (dx, dy) and
 * pairs of position and distance in pixels, count pairs long, that the layout adds.
 */
public final class PrefetchRegistry {
    public int dx;
    public int dy;
    public int[] positions;
    public int count;

    /** Asks the layout for the positions next to the visible ones, or for the first ones of a nested list. */
    public void collectPositions(RecyclerView view, boolean nested) {
        count = 0;
        if (positions != null) {
            Arrays.fill(positions, -1);
        }
        LayoutController layout = view.q0;
        if (view.p0 == null || layout == null) {
            return;
        }
        if (nested) {
            layout.collectInitialPrefetchPositions(view.p0.getItemCount(), this);
        } else {
            layout.collectAdjacentPrefetchPositions(dx, dy, view.e1, this);
        }
    }

    public void addPosition(int position, int distance) {
        if (position < 0 || distance < 0) {
            throw new IllegalArgumentException("Position and distance must be non-negative");
        }
        int index = count * 2;
        if (positions == null) {
            positions = new int[4];
            Arrays.fill(positions, -1);
        } else if (index >= positions.length) {
            positions = Arrays.copyOf(positions, index * 2);
        }
        positions[index] = position;
        positions[index + 1] = distance;
        count++;
    }
}
