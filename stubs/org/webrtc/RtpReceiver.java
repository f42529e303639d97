// Stand-in for WebRTC's RtpReceiver (native library not served for the JVM): the remote track it receives, with no media.
package org.webrtc;

public class RtpReceiver {
    private final MediaStreamTrack track;

    RtpReceiver(MediaStreamTrack track) {
        this.track = track;
    }

    public MediaStreamTrack track() {
        return track;
    }
}
