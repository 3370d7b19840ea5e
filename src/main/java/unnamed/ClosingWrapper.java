/*
 * Lets a ResourceHandle be used as a Closeable, for example in try-with-resources; close passes
 * straight through to the handle.
 */
package unnamed;

import java.io.Closeable;

public final class ClosingWrapper implements Closeable {
    public final ResourceHandle handle;

    public ClosingWrapper(ResourceHandle resourceHandle) {
        this.handle = resourceHandle;
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        this.handle.close();
    }
}
