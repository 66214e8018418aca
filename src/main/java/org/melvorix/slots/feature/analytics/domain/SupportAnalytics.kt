/*
 * Sends a Support event for each contact channel, each with a fixed support_type value passed to
 * firebaseHelper.logEventParam.
 */
package org.melvorix.slots.feature.analytics.domain

class SupportAnalytics(private val firebaseHelper: FirebaseHelper) {

    fun trackCallback() {
        firebaseHelper.logEventParam("Support", "support_type", "callback")
    }

    fun trackContact() {
        firebaseHelper.logEventParam("Support", "support_type", "contact")
    }

    fun trackOnlineCall() {
        firebaseHelper.logEventParam("Support", "support_type", "online_call")
    }

    companion object
}
