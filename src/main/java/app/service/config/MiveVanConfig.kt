/*
 * Holds the game type for this configuration, fixed to MONEY_WHEEL.
 */
package app.service.config

import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

class MiveVanConfig {

    val gameType = GameType.MONEY_WHEEL
}
