/*
 * Runs three HTTP/2 connection jobs as named tasks, with the job chosen by kind, and every kind
 * returns -1. Kind 0 hands the merged peer settings to the connection listener. Kind 1 hands a new
 * stream to the listener and closes the stream if the listener throws. Any other kind applies
 * settings from the reader. It merges them into peerSettings under the writer and connection
 * locks, schedules a kind-0 task to notify the listener, and passes the settings to the writer.
 * Then, outside those locks, it adjusts each open stream's window by the change in initial window
 * size.
 */
package unnamed;

import java.io.IOException;

public final class Http2Task extends NamedTask {
    public final int kind;
    public final Object target;
    public final Object argument;

    public Http2Task(String str, Object obj, Object obj2, int i) {
        super(str, true);
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // unnamed.NamedTask
    public final long execute() {
        switch (this.kind) {
            case 0: {
                Http2Connection http2Connection = (Http2Connection) this.target;
                // The ValueHolder was filled by the settings-merging kind before it scheduled this
                // task.
                http2Connection.listener.onSettings(http2Connection, (Http2Settings) ((ValueHolder) this.argument).value);
                return -1L;
            }
            case 1:
                try {
                    ((Http2Connection) this.target).listener.onStream((Http2Stream) this.argument);
                } catch (IOException e) {
                    Platform.log(4, "Http2Connection.Listener failure for " + ((Http2Connection) this.target).connectionName, e);
                    // The stream is closed with the listener's exception. A second IOException
                    // from close is ignored so the task still completes.
                    try {
                        ((Http2Stream) this.argument).close(2, e);
                    } catch (IOException ignored) {
                    }
                }
                return -1L;
            default: {
                Http2Reader http2Reader = (Http2Reader) this.target;
                Http2Settings http2Settings = (Http2Settings) this.argument;
                ValueHolder valueHolder = new ValueHolder();
                Http2Connection http2Connection = (Http2Connection) http2Reader.connection;
                long delta;
                Http2Stream[] streamsToNotify;
                // The writer lock is held across both the peerSettings update and applySettings,
                // so no other section locked on the writer can run between them.
                synchronized (http2Connection.writer) {
                    synchronized (http2Connection) {
                        Http2Settings previousSettings = http2Connection.peerSettings;
                        Http2Settings mergedSettings = new Http2Settings();
                        // copy every setting present in the old peer settings, then overlay the new ones
                        for (int id = 0; id < 10; id++) {
                            // Bit id of flags marks setting id as present. The new values are
                            // copied second, so they override the old ones, and ids 0 to 9 are
                            // covered.
                            if (((1 << id) & previousSettings.flags) != 0) {
                                mergedSettings.set(id, previousSettings.values[id]);
                            }
                        }
                        for (int id = 0; id < 10; id++) {
                            if (((1 << id) & http2Settings.flags) != 0) {
                                mergedSettings.set(id, http2Settings.values[id]);
                            }
                        }
                        valueHolder.value = mergedSettings;
                        // The cast makes the subtraction use long arithmetic. For example, going
                        // from 65535 to 131070 gives a delta of 65535 for every stream.
                        delta = (long) mergedSettings.getInitialWindowSize() - previousSettings.getInitialWindowSize();
                        if (delta != 0L && !http2Connection.streams.isEmpty()) {
                            // The streams are copied into an array while the connection lock is
                            // held, so their windows can be changed after both locks are released.
                            streamsToNotify = (Http2Stream[]) http2Connection.streams.values().toArray(new Http2Stream[0]);
                        } else {
                            streamsToNotify = null;
                        }
                        http2Connection.peerSettings = (Http2Settings) valueHolder.value;
                        // The listener is called later on the callback executor rather than under
                        // these locks. The ValueHolder carries the merged settings to that kind-0
                        // task.
                        http2Connection.callbackExecutor.schedule(new Http2Task(http2Connection.connectionName + " onSettings", http2Connection, valueHolder, 0), 0L);
                    }
                    try {
                        http2Connection.writer.applySettings((Http2Settings) valueHolder.value);
                    } catch (IOException e2) {
                        // If the settings cannot be written, the whole connection is closed with
                        // that exception.
                        http2Connection.close(2, 2, e2);
                    }
                }
                if (streamsToNotify != null) {
                    for (Http2Stream http2Stream : streamsToNotify) {
                        // Each window is changed under that stream's own monitor. Waiting threads
                        // are woken only when the window grew, since a shrink frees no space.
                        synchronized (http2Stream) {
                            http2Stream.windowSize += delta;
                            if (delta > 0L) {
                                http2Stream.notifyAll();
                            }
                        }
                    }
                }
                return -1L;
            }
        }
    }
}
