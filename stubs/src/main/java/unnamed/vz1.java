package unnamed;

/** Stands in for Compose's ImeOptions: the keyboard options a text field hands to its input session. */
public final class vz1 {
}
