// Stand-in for WebRTC's EglBase (native library not served for the JVM): an EGL context handle that nothing renders with.
package org.webrtc;

public interface EglBase {
    interface Context {
    }

    static EglBase create() {
        Context context = new Context() {
        };
        return () -> context;
    }

    Context getEglBaseContext();

    // Nothing to free: no EGL context behind the handle.
    default void release() {
    }
}
