package unnamed;

import java.io.IOException;

/** Stands in for an obfuscated library exchange whose streams are released when its session closes. */
public interface SessionResource {
    void release(boolean requestDone, boolean responseDone, IOException error);
}
