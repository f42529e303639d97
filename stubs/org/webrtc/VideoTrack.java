// Stand-in for WebRTC's VideoTrack (native library not served for the JVM): keeps the sinks it would feed.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class VideoTrack extends MediaStreamTrack {
    private final List<VideoSink> sinks = new ArrayList<>();

    public void addSink(VideoSink sink) {
        sinks.add(sink);
    }

    /** For tests: whether frames of this track would reach the sink. */
    public boolean feeds(VideoSink sink) {
        return sinks.contains(sink);
    }
}
