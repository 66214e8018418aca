package bravivik.di

import gametype.GameType

class BraviVikConfig {
    /**
     * Starts false, and only code inside this class can change it.
     */
    var isLoaded: Boolean = false
        private set

    val product = GameType.FIVE_DICE_POKER
    val isEnabled = true
}
