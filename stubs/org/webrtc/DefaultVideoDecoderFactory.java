// Stand-in for WebRTC's DefaultVideoDecoderFactory (native, not usable on the JVM): no media engine, so no decoder.
package org.webrtc;

public class DefaultVideoDecoderFactory {
    public DefaultVideoDecoderFactory(EglBase.Context eglContext) {
    }
}
