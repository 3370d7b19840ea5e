package unnamed;

/** Stands in for Compose's ChangeSize (the size part of an enter or exit transition). */
public final class u70 {
}
