// Stand-in for WebRTC's MediaStreamTrack (native library not served for the JVM): only the media types.
package org.webrtc;

public class MediaStreamTrack {
    public enum MediaType {
        MEDIA_TYPE_AUDIO,
        MEDIA_TYPE_VIDEO
    }
}
