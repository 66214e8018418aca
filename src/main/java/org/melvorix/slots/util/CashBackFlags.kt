package org.melvorix.slots.util

/**
 * Switch of the games cashback screen: the cashback info and pay-out go with the user's token
 * (CashBackRepository), so the screen shows them to a signed-in user and the sign-in banner to
 * everyone else (as SlotsConfig does for the slots cashback levels).
 */
object CashBackFlags {

    fun isEnabled(): Boolean = AuthUtils.isLoggedIn()
}
