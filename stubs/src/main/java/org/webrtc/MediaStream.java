// Stands in for org.webrtc.MediaStream: the stream id a remote track arrives under.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

/** A stream with its audio and video tracks. */
public class MediaStream {
    public final List<AudioTrack> audioTracks = new ArrayList<>();
    public final List<VideoTrack> videoTracks = new ArrayList<>();
    private final String id;

    public MediaStream(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
