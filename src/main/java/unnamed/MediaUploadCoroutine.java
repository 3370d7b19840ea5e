/*
 * Uploads the content behind a Uri to the server's media endpoint as a coroutine body and returns
 * an UploadedFile built from the JSON reply. invoke binds a fresh copy to the scope and runs
 * invokeSuspend. invokeSuspend measures the content length, builds a POST with bearer auth and
 * optional metadata headers, and executes it on the shared OkHttp client. A failed status becomes
 * an UploadException carrying either the server's message and code or a fixed text chosen by
 * status. Any throwable is rethrown unchecked.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.File;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public final class MediaUploadCoroutine extends SuspendLambda implements TwoArgFunction {
    /**
     * Set to the coroutine scope by create and read back at the start of invokeSuspend.
     */
    public Object p$;
    public final Context $context;
    public final Uri uri;
    public final String $token;
    public final String $mime;
    public final ProgressCallback progress;
    public final String $fileName;
    public final int $width;
    public final int $height;
    public final long $durationMs;

    /**
     * create copies every captured argument into a new instance, so each run works on its own copy
     * rather than on this object.
     */
    public MediaUploadCoroutine(Context context, Uri uri, String str, String str2, ProgressCallback progressCallback, String str3, int i, int i2, long j, Continuation<Object> continuation) {
        super(2, continuation);
        this.$context = context;
        this.uri = uri;
        this.$token = str;
        this.$mime = str2;
        this.progress = progressCallback;
        this.$fileName = str3;
        this.$width = i;
        this.$height = i2;
        this.$durationMs = j;
    }

    @Override
    public final Continuation<Object> create(Continuation<Object> continuation, Object obj) {
        MediaUploadCoroutine mediaUploadCoroutine = new MediaUploadCoroutine(this.$context, this.uri, this.$token, this.$mime, this.progress, this.$fileName, this.$width, this.$height, this.$durationMs, continuation);
        mediaUploadCoroutine.p$ = obj;
        return mediaUploadCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope taskScope = (CoroutineScope) obj;
        // The body has no suspension point, so the value returned here is the finished
        // UploadedFile, or the call throws.
        return ((MediaUploadCoroutine) create((Continuation<Object>) obj2, taskScope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            String errorCode = "";
            CoroutineScope scope = (CoroutineScope) this.p$;
            // Rethrows at once if the coroutine was resumed with a failure, before any I/O starts.
            ResultKt.throwOnFailure(obj);
            Lazy<OkHttpClient> clientHolder = MediaUploadClient.httpClient;
            Context context = this.$context;
            Uri uri = this.uri;
            // Size of the content, or -1 when it cannot be determined
            long j;
            // A content resolver descriptor supplies getLength, which can itself report an unknown
            // length. With no descriptor, the Uri path is tried as a plain file. Any exception
            // leaves -1.
            try {
                AssetFileDescriptor openAssetFileDescriptor = context.getContentResolver().openAssetFileDescriptor(uri, "r");
                if (openAssetFileDescriptor == null) {
                    String path = uri.getPath();
                    File file = new File(path == null ? "" : path);
                    j = file.exists() ? file.length() : -1L;
                } else {
                    try {
                        j = openAssetFileDescriptor.getLength();
                    } catch (Throwable th) {
                        // Closes the descriptor while keeping th as the exception that propagates.
                        CloseableKt.closeFinally(openAssetFileDescriptor, th);
                        throw th;
                    }
                    openAssetFileDescriptor.close();
                }
            } catch (Exception ignored) {
                j = -1L;
            }
            // The measured length, possibly -1, goes to the body together with the progress
            // callback. It also becomes the fallback size of the result.
            UriUploadBody uploadBody = new UriUploadBody(this.$mime, j, this.$context, this.uri, this.progress);
            Request.Builder requestBuilder = new Request.Builder();
            // The base from MediaUploader.serverUrl has '/' trimmed from its end before /api/media
            // is appended.
            requestBuilder.url(StringHelpers.trimEnd(MediaUploader.serverUrl(context), '/') + "/api/media");
            requestBuilder.header("Authorization", "Bearer " + this.$token);
            String fileName = this.$fileName;
            if (fileName != null) {
                // take(120, ...) limits the name before filtering. Any character outside space
                // through tilde is dropped, so a name made only of non-ASCII letters sends an
                // empty header.
                String truncated = StringHelpers.take(120, fileName);
                StringBuilder printable = new StringBuilder();
                int count = truncated.length();
                for (int i = 0; i < count; i++) {
                    char c = truncated.charAt(i);
                    // Header values may only carry printable ASCII
                    if (' ' <= c && c < '\u007f') {
                        printable.append(c);
                    }
                }
                requestBuilder.header("X-File-Name", printable.toString());
            }
            // Width, height and duration headers are added only for positive values; zero or
            // negative omits them.
            int width = this.$width;
            if (width > 0) {
                requestBuilder.header("X-Media-Width", String.valueOf(width));
            }
            int height = this.$height;
            if (height > 0) {
                requestBuilder.header("X-Media-Height", String.valueOf(height));
            }
            long durationMs = this.$durationMs;
            if (durationMs > 0L) {
                requestBuilder.header("X-Media-Duration", String.valueOf(durationMs));
            }
            requestBuilder.method("POST", uploadBody);
            Request request = requestBuilder.build();
            OkHttpClient client = MediaUploadClient.httpClient.getValue();
            client.getClass();
            // execute blocks this thread. Below, the response is closed on the success path and,
            // through closeFinally, on every failure path.
            Response response = client.newCall(request).execute();
            UploadedFile uploadedFile;
            try {
                ResponseBody body = response.body();
                // A missing body is read as empty text. On a successful status, that empty text
                // then makes the JSONObject parse below throw.
                String responseText = body != null ? body.string() : null;
                if (responseText == null) {
                    responseText = "";
                }
                if (!response.isSuccessful()) {
                    JSONObject errorJson;
                    // An error body that is not JSON leaves errorJson null, so the message falls
                    // back to the status-based texts.
                    try {
                        errorJson = new JSONObject(responseText);
                    } catch (Throwable th) {
                        errorJson = null;
                    }
                    String code = errorJson != null ? errorJson.optString("code") : null;
                    if (code != null) {
                        errorCode = code;
                    }
                    String message = errorJson != null ? errorJson.optString("message") : null;
                    String errorMessage;
                    // A non-blank server message wins. Otherwise 413 and 401 each get a fixed
                    // text, and any other status gets a fixed prefix followed by the status
                    // number.
                    if (message != null && !StringHelpers.isBlank(message)) {
                        errorJson.getClass();
                        errorMessage = errorJson.getString("message");
                    } else {
                        int status = response.code();
                        if (status == 413) {
                            errorMessage = "\u0424\u0430\u0439\u043b \u0441\u043b\u0438\u0448\u043a\u043e\u043c \u0431\u043e\u043b\u044c\u0448\u043e\u0439 \u0434\u043b\u044f \u0441\u0435\u0440\u0432\u0435\u0440\u0430";
                        } else if (status == 401) {
                            errorMessage = "\u0421\u0435\u0441\u0441\u0438\u044f \u0438\u0441\u0442\u0435\u043a\u043b\u0430 \u2014 \u0432\u043e\u0439\u0434\u0438\u0442\u0435 \u0437\u0430\u043d\u043e\u0432\u043e";
                        } else {
                            errorMessage = "\u0421\u0435\u0440\u0432\u0435\u0440 \u043e\u0442\u0432\u0435\u0442\u0438\u043b "
                                    + status;
                        }
                    }
                    errorMessage.getClass();
                    // A blank code is passed as null, so a missing server code is not sent on as
                    // an empty string.
                    throw new UploadException(errorMessage, StringHelpers.isBlank(errorCode) ? null : errorCode);
                }
                JSONObject json = new JSONObject(responseText);
                // Progress is reported as 100 once the success body parses as JSON, before id and
                // url are read.
                this.progress.report(Integer.valueOf(100));
                // id and url are required, and getString throws if either is absent. mime, size,
                // width and height fall back to the request's values; a reply without size, for
                // example, uses the measured length j.
                String id = json.getString("id");
                id.getClass();
                String url = json.getString("url");
                url.getClass();
                // Relative URLs are resolved against the server base
                String fullUrl = !StringHelpers.startsWith(url, "http", false) ? StringHelpers.trimEnd(MediaUploader.serverUrl(this.$context), '/') + url : url;
                String mime = json.optString("mime", this.$mime);
                mime.getClass();
                long size = json.optLong("size", j);
                int resultWidth = json.optInt("width", width);
                int resultHeight = json.optInt("height", height);
                uploadedFile = new UploadedFile(resultWidth, resultHeight, size, id, fullUrl, mime);
            } catch (Throwable th) {
                // Closes the response, attaching any close failure to th, then rethrows th.
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(response, th);
                }
            }
            response.close();
            return uploadedFile;
        } catch (Throwable thrown) {
            // Lets checked exceptions such as IOException leave invokeSuspend unwrapped, though
            // the method declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets the compiler accept throwing any Throwable. The method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
