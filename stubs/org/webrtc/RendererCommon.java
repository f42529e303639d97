// Stand-in for WebRTC's RendererCommon (native library not served for the JVM): only the renderer events type.
package org.webrtc;

public class RendererCommon {
    public interface RendererEvents {
    }
}
