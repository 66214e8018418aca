package z90

/**
 * A screen that tells whether it was opened outside a logout flow (the phone binding and SMS
 * activation screens answer from their NeutralState: everything but LOGOUT).
 */
interface NotLogoutChecker {
    fun isNotLogout(): Boolean
}
