/*
 * Callbacks a caller supplies for the SIP call flow: an end-call request from the service and the
 * opening of the call screen.
 */
package app.sip.di

import org.melvorix.slots.feature.support.sip.presentation.EndCallButtonService
import org.melvorix.slots.feature.support.sip.presentation.sip.SipCallActivity

interface SipCallCallbacks {
    fun onEndCallRequested(service: EndCallButtonService)
    fun onCallScreenOpened(activity: SipCallActivity)
}
