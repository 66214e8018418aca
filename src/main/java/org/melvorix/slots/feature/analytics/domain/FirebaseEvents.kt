package org.melvorix.slots.feature.analytics.domain

/**
 * Account screen events, one string parameter each.
 */
class FirebaseEvents(private val firebaseHelper: FirebaseHelper) {

    fun logAccountCategory(activationType: String) {
        firebaseHelper.logEventParam("Account", "Account_Category", activationType)
    }

    fun logPromocodeActivated() {
        firebaseHelper.logEventParam("Promocode_action", "promocode", "activate")
    }
}
