/*
 * Fixed settings passed to the injector factory: game product, enabled flag, load state.
 */
package bravivik.di

import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

class BraviVikConfig {
    var isLoaded: Boolean = false
        private set

    val product = GameType.FIVE_DICE_POKER
    val isEnabled = true
}
