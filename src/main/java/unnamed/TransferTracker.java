/*
 * Feeds transfer events to registered listeners. onTransferStart stores the DataSpec and raises
 * each listener's active count, addBytes accumulates pending bytes, and onTransferEnd turns those
 * bytes into a bitrate sample, lowers the count and clears the DataSpec. When enabled is true,
 * addBytes and onTransferEnd read the stored DataSpec, so each needs a preceding onTransferStart.
 * When enabled is false, every listener is skipped. Each listener is updated while holding its own
 * lock.
 */
package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;

/** Base class with basic functionality to track transfers from a {@link DataSource}. */
public abstract class TransferTracker implements DataSource {

  public final ArrayList<TransferListener> listeners;
  public final boolean enabled;

  /**
   * The number of added listeners; the loops run over this many, and it only grows because nothing
   * removes listeners.
   */
  public int count;
  public DataSpec state;

  public TransferTracker(boolean enabled) {
    this.enabled = enabled;
    listeners = new ArrayList<>(1);
  }

  public final void addBytes(int dataLength) {
    DataSpec dataSpec = state;

    for (int i = 0; i < count; i++) {
      TransferListener listener = listeners.get(i);
      boolean enabled = (this.enabled);

      synchronized (listener) {
        Marker marker = TransferListener.MARKER;
        boolean isNetwork;
        if (enabled) {
          // the flags are read but do not change the result
          int flags = dataSpec.flags;
          isNetwork = true;
        } else {
          isNetwork = false;
        }
        if (!isNetwork) {
          continue;
        }
        // Bytes only accumulate here; onTransferEnd turns them into a sample.
        listener.pendingBytes += dataLength;
      }
    }
  }

  @Override
  public final void addTransferListener(TransferListener listener) {
    listener.getClass(); // null check
    // Duplicates are ignored, so count stays equal to the list size; a null listener throws from
    // getClass.
    if (!listeners.contains(listener)) {
      listeners.add(listener);
      count++;
    }
  }

  public final void onTransferEnd() {
    DataSpec dataSpec = state;

    for (int i = 0; i < count; i++) {
      TransferListener listener = listeners.get(i);
      boolean enabled = (this.enabled);

      synchronized (listener) {
        Marker marker = TransferListener.MARKER;
        boolean isNetwork;
        if (enabled) {
          // the flags are read but do not change the result
          int flags = dataSpec.flags;
          isNetwork = true;
        } else {
          isNetwork = false;
        }
        if (!isNetwork) {
          continue;
        }
        // Requires an active transfer started by onTransferStart.
        Checks.checkArgument(listener.activeCount > 0);
        listener.source.getClass();
        long nowMs = SystemClock.elapsedRealtime();
        int sampleDurationMs = (int) (nowMs - listener.lastSampleTimeMs);
        listener.durationMs += (long) sampleDurationMs;
        listener.totalBytes += listener.pendingBytes;
        // If no millisecond has elapsed, no sample is taken, and pendingBytes and lastSampleTimeMs
        // are left as they are.
        if (sampleDurationMs > 0) {
          // Example: 250,000 pending bytes over 500 ms give 4,000,000 bits per second, weighted by
          // sqrt(250,000) = 500.
          float bitsPerSecond = listener.pendingBytes * 8000.0f / sampleDurationMs;
          listener.bitrateEstimator.addSample((int) Math.sqrt(listener.pendingBytes), bitsPerSecond);
          // The estimate is published only after 2000 ms in total or 524,288 bytes; before that,
          // onSample receives the previous bitrate.
          if (listener.durationMs >= 2000L
                  || listener.totalBytes >= 524288L) {
            listener.bitrate = (long) listener.bitrateEstimator.getBitrate();
          }
          listener.onSample(listener.pendingBytes, sampleDurationMs, listener.bitrate);
          listener.lastSampleTimeMs = nowMs;
          listener.pendingBytes = 0;
        }
        listener.activeCount--;
      }
    }
    // With the spec cleared, a new onTransferStart must come before addBytes or onTransferEnd run
    // again.
    this.state = null;
  }

  public final void onTransferEnded() {
    // Only checks each listener for null; no counters change.
    for (int i = 0; i < count; i++) {
      TransferListener listener = listeners.get(i);
      listener.getClass(); // null check
    }
  }

  public final void onTransferStart(DataSpec dataSpec) {
    this.state = dataSpec;
    for (int i = 0; i < count; i++) {
      TransferListener listener = listeners.get(i);
      boolean enabled = (this.enabled);

      synchronized (listener) {
        Marker marker = TransferListener.MARKER;
        boolean isNetwork;
        if (enabled) {
          // the flags are read but do not change the result
          int flags = dataSpec.flags;
          isNetwork = true;
        } else {
          isNetwork = false;
        }
        if (!isNetwork) {
          continue;
        }
        // The first active transfer starts the sampling clock; further starts only raise
        // activeCount.
        if (listener.activeCount == 0) {
          listener.source.getClass(); // null check
          listener.lastSampleTimeMs = SystemClock.elapsedRealtime();
        }
        listener.activeCount++;
      }
    }
  }
}
