/*
 * Assigns the given presenter to the activity's presenter field from outside the activity.
 */
package org.melvorix.slots.feature.support.sip.presentation.sip;

public final class SipPresenterSetter {
    public static void setPresenter(SipCallActivity sipCallActivity, SipPresenter sipPresenter) {
        sipCallActivity.presenter = sipPresenter;
    }

}
