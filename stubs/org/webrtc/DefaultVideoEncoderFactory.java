// Stand-in for WebRTC's DefaultVideoEncoderFactory (native, not usable on the JVM): no media engine, so no encoder.
package org.webrtc;

public class DefaultVideoEncoderFactory {
    public DefaultVideoEncoderFactory(EglBase.Context eglContext, boolean enableIntelVp8Encoder, boolean enableH264HighProfile) {
    }
}
