// Stand-in for WebRTC's VideoSink (native library not served for the JVM): a target for video frames; with no media engine no frame ever arrives.
package org.webrtc;

public interface VideoSink {
}
