// Stand-in for WebRTC's SurfaceViewRenderer (native library not served for the JVM): a plain SurfaceView that shows nothing, as no frame arrives.
package org.webrtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class SurfaceViewRenderer extends SurfaceView implements VideoSink {
    public SurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Nothing to set up: no EGL rendering.
    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {
    }

    public void release() {
    }
}
