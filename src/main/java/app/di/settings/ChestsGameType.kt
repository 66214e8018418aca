/*
 * Returns ONE_X_CHEST from a getter on each read instead of storing a field.
 */
package app.di.settings

import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

class ChestsGameType {
    val gameType: GameType
        get() = GameType.ONE_X_CHEST
}
