/*
 * Ties the PirateChest game to the fixed value GameType.PIRATE_CHEST.
 */
package app.di.provider2

import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

class PirateChestGameType {

    val gameType = GameType.PIRATE_CHEST
}
