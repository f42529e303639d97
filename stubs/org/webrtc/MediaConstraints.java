// Stand-in for WebRTC's MediaConstraints (native library not served for the JVM): empty constraints.
package org.webrtc;

public class MediaConstraints {
}
