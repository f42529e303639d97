package com.brimeno.yx485;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zcolin.frame.app.FramePathConst;
import com.zcolin.frame.imageloader.ImageLoaderUtils;
import com.zcolin.frame.permission.PermissionHelper;
import com.zcolin.frame.permission.PermissionsResultAction;
import com.zcolin.frame.util.ActivityUtil;
import com.zcolin.frame.util.SystemIntentUtil;

import java.util.ArrayList;
import java.util.List;

import org.webrtc.DataChannel;
import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpReceiver;
import org.webrtc.RtpTransceiver;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoTrack;

/**
 * Demo menu of five buttons plus a receive-only WebRTC video view. The remote side is described by
 * the fixed SDP in sdp and is applied as the answer to the local offer.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout llContent;
    private ArrayList<Button> listButton = new ArrayList<>();

    SurfaceViewRenderer surfaceViewRenderer;
    PeerConnection peerConnection;
    EglBase eglBase;
    PeerConnectionFactory peerConnectionFactory;

    TextView dianji;

    /**
     * The sections come in the order video (mid 0) then audio (mid 1), matching the order the
     * transceivers are added in inintdate. Video is sendonly from the remote side and audio is
     * inactive, which fits the local RECV_ONLY transceivers. Payload 119 is rtx for payload 123
     * (apt=123).
     */
    String sdp = "v=0\r\n" +
            "o=- 1769570631059020219 2 IN IP4 192.168.200.215\r\n" +
            "s=-\r\n" +
            "t=0 0\r\n" +
            "a=group:BUNDLE 0 1\r\n" +
            "a=msid-semantic: WMS\r\n" +
            "a=ice-lite\r\n" +
            "m=video 7004 UDP/TLS/RTP/SAVPF 123 119\r\n" +
            "c=IN IP4 192.168.200.215\r\n" +
            "a=rtcp:7004 IN IP4 192.168.200.215\r\n" +
            "a=ice-ufrag:wKjI1xtcG1w=_505\r\n" +
            "a=ice-pwd:P2kplY7nYgZfKBNaSuB8HLuy\r\n" +
            "a=ice-options:trickle\r\n" +
            "a=fingerprint:sha-256 5D:43:0F:2C:BD:82:BB:C5:B4:77:42:D3:8C:2B:D5:1A:32:59:39:1D:78:7A:BB:88:E2:EF:2A:60:37:AD:6E:A3\r\n" +
            "a=setup:passive\r\n" +
            "a=mid:0\r\n" +
            "a=ice-lite\r\n" +
            "a=extmap:1 urn:ietf:params:rtp-hdrext:toffset\r\n" +
            "a=extmap:2 http://www.webrtc.org/experiments/rtp-hdrext/abs-send-time\r\n" +
            "a=extmap:4 http://www.ietf.org/id/draft-holmer-rmcat-transport-wide-cc-extensions-01\r\n" +
            "a=extmap:5 http://www.webrtc.org/experiments/rtp-hdrext/playout-delay\r\n" +
            "a=extmap:6 http://www.webrtc.org/experiments/rtp-hdrext/video-content-type\r\n" +
            "a=extmap:7 http://www.webrtc.org/experiments/rtp-hdrext/video-timing\r\n" +
            "a=extmap:8 http://www.webrtc.org/experiments/rtp-hdrext/color-space\r\n" +
            "a=extmap:10 urn:ietf:params:rtp-hdrext:sdes:rtp-stream-id\r\n" +
            "a=extmap:11 urn:ietf:params:rtp-hdrext:sdes:repaired-rtp-stream-id\r\n" +
            "a=sendonly\r\n" +
            "a=rtcp-mux\r\n" +
            "a=rtpmap:123 H264/90000\r\n" +
            "a=rtcp-fb:123 ccm fir\r\n" +
            "a=rtcp-fb:123 goog-remb\r\n" +
            "a=rtcp-fb:123 nack\r\n" +
            "a=rtcp-fb:123 nack pli\r\n" +
            "a=rtcp-fb:123 transport-cc\r\n" +
            "a=fmtp:123 level-asymmetry-allowed=1;packetization-mode=1;profile-level-id=64001f\r\n" +
            "a=rtpmap:119 rtx/90000\r\n" +
            "a=fmtp:119 apt=123\r\n" +
            "a=msid:zlmediakit-mslabel zlmediakit-label\r\n" +
            "a=ssrc:1 cname:zlmediakit-rtp\r\n" +
            "a=ssrc:1 msid:zlmediakit-mslabel zlmediakit-label\r\n" +
            "a=ssrc:1 mslabel:zlmediakit-mslabel\r\n" +
            "a=ssrc:1 label:zlmediakit-label\r\n" +
            "a=ssrc:3 cname:zlmediakit-rtp\r\n" +
            "a=ssrc:3 msid:zlmediakit-mslabel zlmediakit-label\r\n" +
            "a=ssrc:3 mslabel:zlmediakit-mslabel\r\n" +
            "a=ssrc:3 label:zlmediakit-label\r\n" +
            "a=ssrc-group:FID 1 3\r\n" +
            "a=candidate:udpcandidate 1 udp 110 192.168.200.215 7004 typ host\r\n" +
            "a=candidate:tcpcandidate 1 tcp 105 192.168.200.215 7004 typ host tcptype passive\r\n" +
            "m=audio 7004 UDP/TLS/RTP/SAVPF 111\r\n" +
            "c=IN IP4 192.168.200.215\r\n" +
            "a=rtcp:7004 IN IP4 192.168.200.215\r\n" +
            "a=ice-ufrag:wKjI1xtcG1w=_505\r\n" +
            "a=ice-pwd:P2kplY7nYgZfKBNaSuB8HLuy\r\n" +
            "a=ice-options:trickle\r\n" +
            "a=fingerprint:sha-256 5D:43:0F:2C:BD:82:BB:C5:B4:77:42:D3:8C:2B:D5:1A:32:59:39:1D:78:7A:BB:88:E2:EF:2A:60:37:AD:6E:A3\r\n" +
            "a=setup:passive\r\n" +
            "a=mid:1\r\n" +
            "a=ice-lite\r\n" +
            "a=extmap:14 urn:ietf:params:rtp-hdrext:ssrc-audio-level\r\n" +
            "a=extmap:2 http://www.webrtc.org/experiments/rtp-hdrext/abs-send-time\r\n" +
            "a=extmap:4 http://www.ietf.org/id/draft-holmer-rmcat-transport-wide-cc-extensions-01\r\n" +
            "a=inactive\r\n" +
            "a=rtcp-mux\r\n" +
            "a=rtpmap:111 opus/48000/2\r\n" +
            "a=rtcp-fb:111 transport-cc\r\n" +
            "a=fmtp:111 minptime=10;useinbandfec=1\r\n" +
            "a=msid:zlmediakit-mslabel zlmediakit-label\r\n" +
            "a=ssrc:2 cname:zlmediakit-rtp\r\n" +
            "a=ssrc:2 msid:zlmediakit-mslabel zlmediakit-label\r\n" +
            "a=ssrc:2 mslabel:zlmediakit-mslabel\r\n" +
            "a=ssrc:2 label:zlmediakit-label\r\n" +
            "a=candidate:udpcandidate 1 udp 110 192.168.200.215 7004 typ host\r\n" +
            "a=candidate:tcpcandidate 1 tcp 105 192.168.200.215 7004 typ host tcptype passive\r\n";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        init();
        // This must run after init(), because it initialises surfaceViewRenderer. The click
        // handler also needs the peerConnection and sdpObserver that are set here.
        inintdate();
    }


    private ImageView imageView;

    private void init() {
        surfaceViewRenderer = findViewById(R.id.activity_main_svr_video);
        dianji = findViewById(R.id.dianji);
        llContent = getView(R.id.ll_content);
        imageView = getView(R.id.imageview);

        // The add order fixes the indices 0 to 4 that onClick compares against. Reordering these
        // lines changes which action each button runs.
        listButton.add(addButton("Http演示"));
        listButton.add(addButton("Db演示"));
        listButton.add(addButton("权限处理和回传数据演示"));
        listButton.add(addButton("拍照和裁剪演示"));
        listButton.add(addButton("图片选取和裁剪演示"));

        for (Button btn : listButton) {
            btn.setOnClickListener(this);
        }

        // Applies the same fixed SDP as the remote answer again, through the shared sdpObserver.
        dianji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setRemoteDescription(sdp);
            }
        });
    }

    /**
     * Appends a full-width button to llContent, so init() must have found llContent before the
     * first call.
     */
    private Button addButton(String name) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        Button btn = new Button(mActivity);
        btn.setText(name);
        btn.setGravity(Gravity.CENTER);
        btn.setAllCaps(false);

        llContent.addView(btn, lp);

        return btn;
    }

    @Override
    public void onClick(View v) {
        // Buttons are matched by identity against listButton entries, in the order they were added
        // in init().
        if (v == listButton.get(0)) {
            ActivityUtil.startActivity(this, HttpDemoActivity.class);

        } else if (v == listButton.get(1)) {
            // Db demo has no action

        } else if (v == listButton.get(2)) {
            // The result demo is launched only from onGranted. Otherwise a toast asks for the
            // phone and camera permissions.
            String[] permissions = new String[]{Manifest.permission.CALL_PHONE, Manifest.permission.CAMERA};
            PermissionHelper.requestPermission(mActivity, permissions, new PermissionsResultAction() {
                @Override
                public void onGranted() {
                    Intent intent = new Intent(mActivity, PermissionAndActivityResultActivity.class);
                    intent.putExtra("data", "传入数据-xxx");
                    // PermissionAndActivityResultActivity returns RESULT_OK with the edited text
                    // under the "data" key. Any other outcome is ignored.
                    startActivityWithCallback(intent, (resultCode, data) -> {
                        if (resultCode == Activity.RESULT_OK && data != null) {
                            Toast.makeText(MainActivity.this, data.getStringExtra("data"), Toast.LENGTH_SHORT).show();
                        }
                    });
                }

                @Override
                public void onDenied(String permission) {
                    Toast.makeText(MainActivity.this, "请赋予本程序拨打电话和摄像头权限!", Toast.LENGTH_SHORT).show();
                }
            });

        } else if (v == listButton.get(3)) {
            // The cropped 600x600 photo is written to savePath, and the image is then loaded from
            // that path rather than from the returned uri.
            final String savePath = FramePathConst.getInstance().getTempFilePath("jpg");
            SystemIntentUtil.takePhotoWithCrop(mActivity, savePath, 600, 600, new SystemIntentUtil.OnCompleteLisenter() {
                @Override
                public void onSelected(Uri uri) {
                    ImageLoaderUtils.displayImage(mActivity, savePath, imageView);
                    System.out.println(uri.getPath());
                }

                @Override
                public void onCancel() {
                }
            });

        } else if (v == listButton.get(4)) {
            final String savePath = FramePathConst.getInstance().getTempFilePath("jpg");
            SystemIntentUtil.selectPhotoWithCrop(mActivity, savePath, 600, 600, new SystemIntentUtil.OnCompleteLisenter() {
                @Override
                public void onSelected(Uri uri) {
                    // Unlike the camera branch, this one displays the returned uri.
                    ImageLoaderUtils.displayImage(mActivity, uri, imageView);
                    System.out.println(uri.getPath());
                }

                @Override
                public void onCancel() {
                }
            });
        }
    }

    SdpObserver sdpObserver;

    /**
     * Builds the factory and renderer, then a peer connection with two receive-only transceivers,
     * and starts the offer that leads to the fixed answer.
     */
    public void inintdate() {//初始化

        eglBase = EglBase.create();
        EglBase.Context egcontext = eglBase.getEglBaseContext();
        // initialize must run before the builder creates a factory.
        PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(this).createInitializationOptions());
        PeerConnectionFactory.Options options = new PeerConnectionFactory.Options();
        // The flags enable the Intel VP8 encoder and H.264 High profile. Both factories share the
        // renderer's EGL context.
        DefaultVideoEncoderFactory defaultVideoEncoderFactory = new DefaultVideoEncoderFactory(egcontext, true, true);
        DefaultVideoDecoderFactory defaultVideoDecoderFactory = new DefaultVideoDecoderFactory(egcontext);
        peerConnectionFactory = PeerConnectionFactory.builder()
                .setOptions(options)
                .setVideoEncoderFactory(defaultVideoEncoderFactory)
                .setVideoDecoderFactory(defaultVideoDecoderFactory)
                .createPeerConnectionFactory();
        // Uses the same EGL context as the decoder factory. No renderer event callback is passed.
        surfaceViewRenderer.init(egcontext, null);

        // The ICE server list is empty, so only local host candidates are gathered. The fixed SDP
        // carries the remote host candidates itself.
        List<PeerConnection.IceServer> iceServers = new ArrayList<>();
        PeerConnection.RTCConfiguration rtcConfiguration = new PeerConnection.RTCConfiguration(iceServers);
        // Unified Plan is needed for addTransceiver below.
        rtcConfiguration.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN;

        PeerConnection.Observer pcobserver = new PeerConnection.Observer() {
            @Override
            public void onSignalingChange(PeerConnection.SignalingState signalingState) {
                Log.e("mian", "onSignalingChange");

            }

            @Override
            public void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
                Log.e("mian", "onIceConnectionChange");

            }

            @Override
            public void onIceConnectionReceivingChange(boolean b) {
                Log.e("mian", "onIceConnectionReceivingChange");

            }

            @Override
            public void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {
                Log.e("mian", "onIceGatheringChange");

            }

            @Override
            public void onIceCandidate(IceCandidate iceCandidate) {
                Log.e("mian", "onIceCandidate");

            }

            @Override
            public void onIceCandidatesRemoved(IceCandidate[] iceCandidates) {
                Log.e("mian", "onIceCandidatesRemoved");

            }

            @Override
            public void onAddStream(MediaStream mediaStream) {
                Log.e("mian", "onAddStream");
                // Only the first video track is drawn. get(0) throws if the stream has no video
                // track.
                mediaStream.videoTracks.get(0).addSink(surfaceViewRenderer);

            }

            @Override
            public void onRemoveStream(MediaStream mediaStream) {
                Log.e("mian", "onRemoveStream");

            }

            @Override
            public void onDataChannel(DataChannel dataChannel) {
                Log.e("mian", "onDataChannel");

            }

            @Override
            public void onRenegotiationNeeded() {
                Log.e("mian", "onRenegotiationNeeded");

            }

            @Override
            public void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreams) {
                Log.e("mian", "onAddTrack");
                // Unified Plan reports a remote track only here, not through onAddStream
                if (rtpReceiver.track() instanceof VideoTrack) {
                    ((VideoTrack) rtpReceiver.track()).addSink(surfaceViewRenderer);
                }

            }
        };

        peerConnection = peerConnectionFactory.createPeerConnection(rtcConfiguration, pcobserver);
        // Transceiver order fixes the offer's m-line order: video first (mid 0), audio second (mid
        // 1). The fixed answer follows that order.
        peerConnection.addTransceiver(MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO, new RtpTransceiver.RtpTransceiverInit(RtpTransceiver.RtpTransceiverDirection.RECV_ONLY));
        peerConnection.addTransceiver(MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO, new RtpTransceiver.RtpTransceiverInit(RtpTransceiver.RtpTransceiverDirection.RECV_ONLY));

        // One observer serves createOffer and both set calls, so onSetSuccess cannot tell a local
        // set from a remote one.
        sdpObserver = new SdpObserver() {
            @Override
            public void onCreateSuccess(SessionDescription sessionDescription) {
                // Only an offer is handled. The local offer has to be set before an answer can be
                // applied as the remote description.
                if (sessionDescription.type == SessionDescription.Type.OFFER) {

                    peerConnection.setLocalDescription(sdpObserver, sessionDescription);
                    setRemoteDescription(sdp);
                }
            }

            @Override
            public void onSetSuccess() {
                Log.e("mian", "onSetSuccess");
            }

            @Override
            public void onCreateFailure(String s) {
                Log.e("mian", "onCreateFailure");

            }

            @Override
            public void onSetFailure(String s) {
                Log.e("mian", "onSetFailure");

            }
        };
        // Empty constraints; direction comes only from the transceivers.
        peerConnection.createOffer(sdpObserver, new MediaConstraints());

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        peerConnection.dispose();
        surfaceViewRenderer.release();
        peerConnectionFactory.dispose();
        eglBase.release();
    }

    /**
     * Always wraps the text as an ANSWER, so it is only accepted once a local offer is in place.
     */
    void setRemoteDescription(String sdp) {

        SessionDescription sessionDescription = new SessionDescription(SessionDescription.Type.ANSWER, sdp);
        peerConnection.setRemoteDescription(sdpObserver, sessionDescription);
    }
}
