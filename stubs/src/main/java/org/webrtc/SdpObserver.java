// Stands in for org.webrtc.SdpObserver: told how creating or applying a description went.
package org.webrtc;

/** Results of createOffer/createAnswer and setLocalDescription/setRemoteDescription. */
public interface SdpObserver {
    void onCreateSuccess(SessionDescription sessionDescription);

    void onSetSuccess();

    void onCreateFailure(String error);

    void onSetFailure(String error);
}
