package unnamed;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Receives the outcome of a call: an IOException on failure, or the response.
 */
public interface HttpCallback {
    void onFailure(Call call, IOException e);

    void onResponse(Call call, Response response);
}
