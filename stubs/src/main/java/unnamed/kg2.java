package unnamed;

/** Stands in for Compose's LazyListState as far as item measuring reads it: its item animator (k). */
public final class kg2 {
    public final androidx.compose.foundation.lazy.layout.a k = new androidx.compose.foundation.lazy.layout.a();
}
