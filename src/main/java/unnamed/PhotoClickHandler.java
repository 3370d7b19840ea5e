package unnamed;

/** Opens the photo picker on a click on the group avatar (kind 3): an image from the gallery. */
public final class PhotoClickHandler implements Action {
    public final PhotoPicker picker;
    public final int kind;

    public PhotoClickHandler(PhotoPicker picker, int kind) {
        this.picker = picker;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        picker.launch("image/*");
        return q45.a;
    }
}
