package unnamed;

/** Stands in for Compose's PaddingValues under the original build's name; PaddingValuesImpl implements it. */
public interface zc3 extends ScreenInsets {
}
