package unnamed;

/** Stands in for Compose's Density (pixels per dp and font scale of a layout). */
public interface ContactDetailState {
}
