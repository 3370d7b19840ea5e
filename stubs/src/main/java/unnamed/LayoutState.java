package unnamed;

/** Stands in for the list widget's state of one layout pass. */
public final class LayoutState {
    public int layoutStep = 1;
    public int itemCount;
    public boolean inPreLayout;
    public boolean trackOldChangeHolders;
    public boolean measuring;
}
