package org.melvorix.slots.util

/**
 * Switches of the older slots screens. User cashback levels (experience, the current level and the
 * cards with progress) need a signed-in user: the cashback interactor loads them with the user's
 * token (getLevelInfoAuth), and guests get the plain level cards (getLevelInfoUnauth).
 */
object SlotsConfig {

    fun isUserLevelEnabled(): Boolean = AuthUtils.isLoggedIn()
}
