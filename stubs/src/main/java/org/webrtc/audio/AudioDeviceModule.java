// Stands in for org.webrtc.audio.AudioDeviceModule.
package org.webrtc.audio;

/** The audio device a factory records and plays through. */
public interface AudioDeviceModule {
    void release();
}
