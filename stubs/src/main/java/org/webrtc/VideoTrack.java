// Stands in for org.webrtc.VideoTrack: a video track that keeps its sinks and carries no frames.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

/** A video track, local (with its source) or remote (source null), with the sinks it shows in. */
public class VideoTrack extends MediaStreamTrack {
    public final VideoSource source;
    private final List<VideoSink> sinks = new ArrayList<>();

    public VideoTrack(String id, VideoSource source) {
        super(id, VIDEO_TRACK_KIND);
        this.source = source;
    }

    public void addSink(VideoSink sink) {
        if (!sinks.contains(sink)) {
            sinks.add(sink);
        }
    }

    public void removeSink(VideoSink sink) {
        sinks.remove(sink);
    }

    public List<VideoSink> getSinks() {
        return new ArrayList<>(sinks);
    }
}
