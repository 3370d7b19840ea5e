package unnamed;

import java.io.IOException;

/**
 * Receives the outcome of a vy call: an IOException on failure, or the response.
 */
public interface HttpCallback {
    void onFailure(vy call, IOException e);

    void onResponse(vy call, g04 response);
}
