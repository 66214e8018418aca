/*
 * Sends a Support event whose support_type value names the support channel the user chose:
 * callback, chat, online call or contact.
 */
package org.melvorix.slots.util.analytics

object SupportLogger {

    fun logCallbackSupport() {
        FirebaseHelper.logEventParam("Support", "support_type", "callback")
    }

    fun logChatSupport() {
        FirebaseHelper.logEventParam("Support", "support_type", "chat")
    }

    fun logOnlineCallSupport() {
        FirebaseHelper.logEventParam("Support", "support_type", "online_call")
    }

    fun logContactSupport() {
        FirebaseHelper.logEventParam("Support", "support_type", "contact")
    }
}
