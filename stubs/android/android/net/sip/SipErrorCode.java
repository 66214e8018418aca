// Stand-in for android.net.sip.SipErrorCode (device SIP service, not in android-all 15): the
// codes that the app's SIP presenters compare with.
package android.net.sip;

public final class SipErrorCode {

    /** A registration or call is still being set up. */
    public static final int IN_PROGRESS = -9;

    private SipErrorCode() {
    }
}
