// Stand-in for WebRTC's IceCandidate (native library not served for the JVM): never gathered, as there is no network.
package org.webrtc;

public class IceCandidate {
}
