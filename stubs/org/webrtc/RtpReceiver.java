// Stand-in for WebRTC's RtpReceiver (native library not served for the JVM): never created, as no track arrives.
package org.webrtc;

public class RtpReceiver {
}
