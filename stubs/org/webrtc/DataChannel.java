// Stand-in for WebRTC's DataChannel (native library not served for the JVM): never opened.
package org.webrtc;

public class DataChannel {
}
