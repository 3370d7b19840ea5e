package unnamed;

/** Stands in for Compose's mouse selection observer: a drag that selects text. */
public interface DragCallback {
    boolean onDragStart(long position, SelectionAdjustment adjustment);

    boolean onDrag(long position, SelectionAdjustment adjustment);

    void onDragDone();
}
