/*
 * Sends fixed Firebase analytics events for account screen actions through
 * FirebaseHelper.logEventParam, each as one event name with a single string parameter.
 */
package org.melvorix.slots.util.analytics

import com.melvorix.utils.emptyString

object AccountLogger {

    private var promocode = String.emptyString()

    fun logCashbackActivation() {
        FirebaseHelper.logEventParam("cashback", "cashback", "activate_cashback")
    }

    /**
     * The caller's activationType is sent unchanged as the Account_Category value, so an event
     * goes out for any string, even an empty one.
     */
    fun logAccountCategory(activationType: String) {
        FirebaseHelper.logEventParam("Account", "Account_Category", activationType)
    }

    fun logNotificationsOpen() {
        FirebaseHelper.logEventParam("Account", "Notifications", "Notifications_open")
    }

    fun logTransactionHistory() {
        FirebaseHelper.logEventParam("Transaction_history", "transaction", "Navigate")
    }

    fun logPromocodeActivation() {
        FirebaseHelper.logEventParam("Promocode_action", "promocode", "activate")
    }

}
