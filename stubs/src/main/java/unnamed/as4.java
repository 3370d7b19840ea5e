package unnamed;

/** Stands in for Material 3's TextFieldColors under the original build's name: kept, nothing is drawn. */
public final class as4 {
    public final long[] colors;

    public as4(long... colors) {
        this.colors = colors;
    }
}
