package unnamed;

/** Stands in for Compose's Fade (the fade part of an enter or exit transition). */
public final class gg1 {
}
