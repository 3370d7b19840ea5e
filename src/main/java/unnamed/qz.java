package unnamed;

/** A reaction picked in the picker (kind 16): hands it on, then closes the picker. */
public final class qz implements to1 {
    public final int kind;
    private final to1 onPicked;
    private final k13 pickerOpen;

    public qz(int kind, to1 onPicked, k13 pickerOpen) {
        this.kind = kind;
        this.onPicked = onPicked;
        this.pickerOpen = pickerOpen;
    }

    @Override
    public Object f(Object reaction) {
        onPicked.invoke(reaction);
        pickerOpen.setValue(Boolean.FALSE);
        return q45.a;
    }
}
