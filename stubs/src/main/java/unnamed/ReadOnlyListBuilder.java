package unnamed;

import java.util.Arrays;
import java.util.Objects;

/** Stands in for the collections library's builder of an immutable list: non-null elements in order. */
public final class ReadOnlyListBuilder {
    public Object[] contents;
    public int size;

    public ReadOnlyListBuilder(int capacity) {
        this.contents = new Object[capacity];
    }

    public ReadOnlyListBuilder add(Object element) {
        Objects.requireNonNull(element);
        if (size == contents.length) {
            contents = Arrays.copyOf(contents, Math.max(4, size * 2));
        }
        contents[size++] = element;
        return this;
    }

    public ReadOnlyList build() {
        return ReadOnlyList.fromArray(Arrays.copyOf(contents, size), size);
    }
}
