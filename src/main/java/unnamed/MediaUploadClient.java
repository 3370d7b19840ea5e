package unnamed;

import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import okhttp3.OkHttpClient;

/** The HTTP client that media uploads and update checks share, made on first use. */
public final class MediaUploadClient {
    public static final Lazy<OkHttpClient> httpClient = LazyKt.lazy(() -> new OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build());

    private MediaUploadClient() {
    }
}
