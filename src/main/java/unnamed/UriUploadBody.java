/*
 * OkHttp asks for contentType and contentLength, then calls writeTo to stream the bytes. The
 * length passed in is declared as the body's size and is not measured here. It also sets the scale
 * of the progress reports, which go to the callback from whichever thread writes the request.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/** Request body that streams the content behind a Uri and reports the share sent so far. */
public final class UriUploadBody extends RequestBody {
    private final String mime;
    private final long length;
    private final Context context;
    private final Uri uri;
    private final ProgressCallback progress;

    public UriUploadBody(String mime, long length, Context context, Uri uri, ProgressCallback progress) {
        this.mime = mime;
        this.length = length;
        this.context = context;
        this.uri = uri;
        this.progress = progress;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse(mime);
    }

    @Override
    public long contentLength() {
        return length;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            // A plain file path, as the size was measured.
            in = new FileInputStream(uri.getPath() == null ? "" : uri.getPath());
        }
        try {
            byte[] buffer = new byte[64 * 1024];
            long sent = 0;
            int lastPercent = -1;
            int read;
            while ((read = in.read(buffer)) != -1) {
                sink.write(buffer, 0, read);
                // sent is a long, so sent * 100 cannot overflow for large files.
                sent += read;
                // Stops at 99: 100 is reported once the server has answered.
                int percent = length > 0 ? (int) Math.min(99, sent * 100 / length) : -1;
                // A percent is reported only when it rises, so each value is sent once. With
                // length 0 or less the percent stays -1 and nothing is reported. For example, with
                // length 200000 the reports are 32, 65, 98 and then 99 after the last read.
                if (percent > lastPercent) {
                    lastPercent = percent;
                    progress.report(percent);
                }
            }
        } finally {
            // The stream is closed even when writing to the sink throws.
            in.close();
        }
    }
}
