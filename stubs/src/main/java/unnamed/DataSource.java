package unnamed;

import android.net.Uri;
import java.io.UnsupportedEncodingException;
import java.util.Map;

/** Stands in for media3's DataSource: opens a DataSpec and reads its bytes. */
public interface DataSource {
    long open(DataSpec dataSpec) throws UnsupportedEncodingException, SourceOpenException, ve3;

    int read(byte[] buffer, int offset, int length) throws SourceReadException, SourceInterruptedException,
            RetryableException, SourceStateException, SourceChannelException, SourceTransferException;

    Uri getUri();

    /**
     * Abstract here, while media3 gives this method a default body that returns an empty map.
     */
    Map getResponseHeaders();

    void close() throws SourceReadException, RetryableException, SourceStateException, SourceChannelException,
            SourceTransferException;

    void addTransferListener(TransferListener transferListener);
}
