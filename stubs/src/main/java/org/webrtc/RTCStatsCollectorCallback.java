// Stands in for org.webrtc.RTCStatsCollectorCallback.
package org.webrtc;

/** Receives a statistics report. */
public interface RTCStatsCollectorCallback {
    void onStatsDelivered(RTCStatsReport report);
}
