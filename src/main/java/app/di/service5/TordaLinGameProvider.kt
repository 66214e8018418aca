package app.di.service5

import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

/**
 * The game the TordaLin (hot dice) fragment hands its component.
 */
class TordaLinGameProvider {

    val gameType = GameType.HOT_DICE
}
