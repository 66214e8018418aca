// Stand-in for android.net.sip.SipException: the SIP stack is a device service that the
// android-all 15 jar does not hold. Only what the app's SIP presenters use.
package android.net.sip;

public class SipException extends Exception {

    public SipException(String message) {
        super(message);
    }
}
