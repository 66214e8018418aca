/*
 * Declares the injection entry points through which the SIP call activity and the end-call button
 * service get their dependencies.
 */
package org.melvorix.slots.account.support.voicechat.di.sip

import org.melvorix.slots.account.support.voicechat.service.EndCallButtonService
import org.melvorix.slots.account.support.voicechat.sip.SipCallActivity

interface SipComponent {

    fun injectSipCallActivity(activity: SipCallActivity)
    fun injectEndCallButtonService(service: EndCallButtonService)
}
