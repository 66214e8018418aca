// Stand-in for android.net.sip.SipManager. The SIP stack is a device service that the
// android-all 15 jar does not hold and that is not rebuilt here: this device reports neither the
// SIP API nor VoIP, and every session request is refused with a SipException.
package android.net.sip;

import android.app.PendingIntent;
import android.content.Context;

public class SipManager {

    private static final String NOT_SUPPORTED = "SIP is not supported on this device";

    public static boolean isApiSupported(Context context) {
        return false;
    }

    public static boolean isVoipSupported(Context context) {
        return false;
    }

    public void open(SipProfile localProfile, PendingIntent incomingCallPendingIntent,
            SipRegistrationListener listener) throws SipException {
        throw new SipException(NOT_SUPPORTED);
    }

    public void register(SipProfile localProfile, int expiryTime, SipRegistrationListener listener)
            throws SipException {
        throw new SipException(NOT_SUPPORTED);
    }

    public void close(String localProfileUri) throws SipException {
        throw new SipException(NOT_SUPPORTED);
    }

    public SipAudioCall makeAudioCall(String localProfileUri, String peerProfileUri,
            SipAudioCall.Listener listener, int timeout) throws SipException {
        throw new SipException(NOT_SUPPORTED);
    }
}
