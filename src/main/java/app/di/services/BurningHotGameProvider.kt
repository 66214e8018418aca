/*
 * Supplies the fixed BURNING_HOT game type through a read-only getter.
 */
package app.di.services

import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

class BurningHotGameProvider {
    val gameType: GameType
        get() = GameType.BURNING_HOT
}
