package org.melvorix.hidden_betting.domain

import javax.inject.Inject

/**
 * Whether the betting entries are hidden. Nothing in the settings this app reads switches betting
 * off, so it always stays on.
 */
class HiddenBettingInteractor @Inject constructor() {
    fun isBettingDisabled(): Boolean = false
}
