package unnamed;

/** Stands in for Compose's InteractionSource: where a component's press, focus and hover interactions come from. */
public interface InteractionSource {
}
