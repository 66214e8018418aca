package org.melvorix.slots.util

/*
 * Older names of the login-state check ([AuthUtils.isLoggedIn]) that the old-twin screens import
 * (stocks, lottery, daily tournament, games stock/promo), each with the members its callers read.
 */

object SessionUtils {
    fun isAuthorized(): Boolean = AuthUtils.isLoggedIn()

    fun isAuth(): Boolean = AuthUtils.isLoggedIn()
}

object AuthChecker {
    val isAuthorized: Boolean
        get() = AuthUtils.isLoggedIn()
}

object AuthHelper {
    fun isAuthorized(): Boolean = AuthUtils.isLoggedIn()
}
