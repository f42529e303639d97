// Stand-in for WebRTC's MediaStreamTrack (native library not served for the JVM): a track with no media, and the media types.
package org.webrtc;

public class MediaStreamTrack {
    public enum MediaType {
        MEDIA_TYPE_AUDIO,
        MEDIA_TYPE_VIDEO
    }
}
