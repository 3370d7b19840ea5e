// Stands in for org.webrtc.CapturerObserver: told when a capturer starts and stops.
package org.webrtc;

/** Receives a capturer's start and stop; frames are not carried. */
public interface CapturerObserver {
    void onCapturerStarted(boolean success);

    void onCapturerStopped();
}
