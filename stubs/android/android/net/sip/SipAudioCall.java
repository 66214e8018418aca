// Stand-in for android.net.sip.SipAudioCall (device SIP service, not in android-all 15). No call
// is ever set up here (SipManager refuses), so a call only keeps its mute/speaker/in-call state.
package android.net.sip;

public class SipAudioCall {

    private boolean muted;
    private boolean speakerMode;
    private boolean inCall;

    public boolean isMuted() {
        return muted;
    }

    public void toggleMute() {
        muted = !muted;
    }

    public void setSpeakerMode(boolean speakerMode) {
        this.speakerMode = speakerMode;
    }

    public boolean isInCall() {
        return inCall;
    }

    /** No call is ever connected here, so there is no audio stream to send the tone on. */
    public void sendDtmf(int code) {
    }

    public void startAudio() {
        inCall = true;
    }

    public void endCall() throws SipException {
        inCall = false;
    }

    public void close() {
        inCall = false;
    }

    public static class Listener {

        public void onCallEstablished(SipAudioCall call) {
        }

        public void onCallEnded(SipAudioCall call) {
        }
    }
}
