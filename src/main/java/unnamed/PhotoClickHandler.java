package unnamed;

/** Opens the photo picker on a click on the group avatar (kind 3): an image from the gallery. */
public final class PhotoClickHandler implements Action {
    public final PhotoPicker picker;

    public PhotoClickHandler(PhotoPicker picker, int kind) {
        this.picker = picker;
    }

    @Override
    public final Object invoke() {
        picker.launch("image/*");
        return q45.a;
    }
}
