// Stand-in for WebRTC's PeerConnection (native library not served for the JVM): makes an offer SDP locally, checks the SDP it is given, runs the offer/answer states and reports the remote tracks; no media and no network.
package org.webrtc;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/** Results are posted on the main looper, as WebRTC posts them from its signaling thread. */
public class PeerConnection {
    public enum SdpSemantics {
        PLAN_B,
        UNIFIED_PLAN
    }

    public enum SignalingState {
        STABLE,
        HAVE_LOCAL_OFFER,
        HAVE_LOCAL_PRANSWER,
        HAVE_REMOTE_OFFER,
        HAVE_REMOTE_PRANSWER,
        CLOSED
    }

    public enum IceConnectionState {
        NEW,
        CHECKING,
        CONNECTED,
        COMPLETED,
        FAILED,
        DISCONNECTED,
        CLOSED
    }

    public enum IceGatheringState {
        NEW,
        GATHERING,
        COMPLETE
    }

    public static class IceServer {
    }

    public static class RTCConfiguration {
        public final List<IceServer> iceServers;
        public SdpSemantics sdpSemantics = SdpSemantics.UNIFIED_PLAN;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();

        void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams);
    }

    private final Observer observer;
    private final List<RtpTransceiver> transceivers = new ArrayList<>();
    private final List<RtpReceiver> receivers = new ArrayList<>();
    private final long sessionId = new Random().nextLong() & Long.MAX_VALUE;
    private SignalingState signalingState = SignalingState.STABLE;

    PeerConnection(Observer observer) {
        this.observer = observer;
    }

    private static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    public RtpTransceiver addTransceiver(MediaStreamTrack.MediaType mediaType, RtpTransceiver.RtpTransceiverInit init) {
        RtpTransceiver transceiver = new RtpTransceiver(mediaType, init.direction);
        transceivers.add(transceiver);
        return transceiver;
    }

    /** One media line per transceiver, in the order they were added (mid 0, 1, ...). */
    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        StringBuilder sdp = new StringBuilder("v=0\r\no=- " + sessionId + " 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n");
        StringBuilder bundle = new StringBuilder("a=group:BUNDLE");
        for (int mid = 0; mid < transceivers.size(); mid++) {
            bundle.append(' ').append(mid);
        }
        sdp.append(bundle).append("\r\n");
        for (int mid = 0; mid < transceivers.size(); mid++) {
            RtpTransceiver t = transceivers.get(mid);
            boolean video = t.mediaType == MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO;
            sdp.append(video ? "m=video 9 UDP/TLS/RTP/SAVPF 96\r\n" : "m=audio 9 UDP/TLS/RTP/SAVPF 111\r\n")
                    .append("c=IN IP4 0.0.0.0\r\n")
                    .append("a=mid:").append(mid).append("\r\n")
                    .append("a=").append(t.direction.name().replace("_", "").toLowerCase(Locale.ROOT)).append("\r\n")
                    .append(video ? "a=rtpmap:96 H264/90000\r\n" : "a=rtpmap:111 opus/48000/2\r\n");
        }
        SessionDescription offer = new SessionDescription(SessionDescription.Type.OFFER, sdp.toString());
        post(() -> sdpObserver.onCreateSuccess(offer));
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        post(() -> apply(sdpObserver, "local", sdp, SessionDescription.Type.OFFER, SignalingState.STABLE, SignalingState.HAVE_LOCAL_OFFER));
    }

    public List<RtpReceiver> getReceivers() {
        return receivers;
    }

    public SignalingState signalingState() {
        return signalingState;
    }

    /** Closes the connection; nothing native to free. */
    public void dispose() {
        signalingState = SignalingState.CLOSED;
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        post(() -> apply(sdpObserver, "remote", sdp, SessionDescription.Type.ANSWER, SignalingState.HAVE_LOCAL_OFFER, SignalingState.STABLE));
    }

    /** Only the caller's side is run: a local offer from stable, then a remote answer to it. */
    private void apply(SdpObserver sdpObserver, String side, SessionDescription sdp, SessionDescription.Type type,
                       SignalingState from, SignalingState to) {
        if (!parses(sdp.description)) {
            sdpObserver.onSetFailure("Failed to parse SessionDescription.");
            return;
        }
        if (sdp.type != type || signalingState != from) {
            sdpObserver.onSetFailure("Failed to set " + side + " " + sdp.type.name().toLowerCase(Locale.ROOT)
                    + " sdp: Called in wrong state: " + signalingState);
            return;
        }
        signalingState = to;
        observer.onSignalingChange(to);
        sdpObserver.onSetSuccess();
        if (side.equals("remote")) {
            addRemoteTracks(sdp.description);
        }
    }

    /** SDP (RFC 4566): type=value lines, each ended by CRLF, the first v=0. */
    private static boolean parses(String sdp) {
        String[] lines = sdp.split("\r\n");
        if (!sdp.endsWith("\r\n") || !lines[0].equals("v=0")) {
            return false;
        }
        for (String line : lines) {
            if (!line.matches("[a-z]=.*")) {
                return false;
            }
        }
        return true;
    }

    /**
     * As Unified Plan does: each receiving transceiver whose media line (in mid order) the remote side sends on gets
     * a remote track, reported through onAddTrack; onAddStream is never called.
     */
    private void addRemoteTracks(String sdp) {
        String[] media = sdp.split("\r\nm=");
        for (int mid = 0; mid < transceivers.size() && mid + 1 < media.length; mid++) {
            RtpTransceiver t = transceivers.get(mid);
            boolean receives = t.direction == RtpTransceiver.RtpTransceiverDirection.RECV_ONLY
                    || t.direction == RtpTransceiver.RtpTransceiverDirection.SEND_RECV;
            boolean sends = media[mid + 1].contains("\r\na=sendonly\r\n") || media[mid + 1].contains("\r\na=sendrecv\r\n");
            if (receives && sends) {
                MediaStream stream = new MediaStream();
                MediaStreamTrack track = new MediaStreamTrack();
                if (t.mediaType == MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO) {
                    track = new VideoTrack();
                    stream.videoTracks.add((VideoTrack) track);
                }
                RtpReceiver receiver = new RtpReceiver(track);
                receivers.add(receiver);
                observer.onAddTrack(receiver, new MediaStream[]{stream});
            }
        }
    }
}
