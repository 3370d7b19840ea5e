/*
 * Wraps another data source, passing each call through to it and adding the byte counts that read
 * returns into bytesRead. open records the requested URI first, then, whether the upstream open
 * succeeds or throws, replaces it with the upstream's own URI when that is non-null. getUri and
 * getResponseHeaders ask the upstream directly rather than reading the stored field.
 */
package unnamed;

import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

public final class CountingDataSource implements DataSource {

    public final DataSource upstream;
    /**
     * open and close never reset it, so it keeps growing across reopenings of the same instance.
     */
    public long bytesRead;
    public Uri uri;

    public CountingDataSource(DataSource dataSource) {
        // A null upstream throws NullPointerException here, before any field is set.
        dataSource.getClass();
        this.upstream = dataSource;
        this.uri = Uri.EMPTY;
        Map map = Collections.EMPTY_MAP;
    }

    @Override // unnamed.DataSource
    public final long open(DataSpec dataSpec) throws UnsupportedEncodingException, SourceOpenException, ve3 {
        DataSource dataSource = this.upstream;
        this.uri = dataSpec.uri;
        Map map = Collections.EMPTY_MAP;
        try {
            return dataSource.open(dataSpec);
        } finally {
            Uri uri = dataSource.getUri();
            if (uri != null) {
                this.uri = uri;
            }
            dataSource.getResponseHeaders();
        }
    }

    @Override // unnamed.DataSource
    public final void close() throws SourceReadException, RetryableException, SourceStateException, SourceChannelException, SourceTransferException {
        this.upstream.close();
    }

    @Override // unnamed.DataSource
    public final Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override // unnamed.DataSource
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    @Override // unnamed.DataSource
    public final void addTransferListener(TransferListener transferListener) {
        transferListener.getClass();
        this.upstream.addTransferListener(transferListener);
    }

    @Override // unnamed.DataSource
    public final int read(byte[] buffer, int offset, int length) throws SourceReadException, SourceInterruptedException, RetryableException, SourceStateException, SourceChannelException, SourceTransferException {
        int count = this.upstream.read(buffer, offset, length);
        // A -1 result is returned to the caller but not counted: reads of 100, 50 and -1 leave
        // bytesRead at 150.
        if (count != -1) {
            this.bytesRead += (long) count;
        }
        return count;
    }

}
