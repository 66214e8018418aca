/*
 * Holds fixed settings for the FRUIT_COCKTAIL game; isStarted can be changed only inside this
 * class.
 */
package melnora

import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

class GalroLorSettings {
    val product : GameType = GameType.FRUIT_COCKTAIL
    var isStarted: Boolean = false
        private set

    val isEnabled = true
}
