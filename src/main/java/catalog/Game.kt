package catalog

import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon

/**
 * One game of the mini-games catalogue as GameCatalog builds it from the preview response: its
 * id, categories, name, picture, type, number, and its demo, bonus, favourite and new flags.
 */
data class Game(
    val gameId: Int,
    val categoriesid: List<Int>,
    val name: String,
    val imageUrl: String,
    val type: TorsaRiaTypeCommon,
    val gameData: String,
    val isDemo: Boolean,
    val isBonus: Boolean,
    val isFavorite: Boolean,
    val isNew: Boolean,
    val label: String,
    val isActual: Boolean
) {
    /** Whether the game may be played with bonus money: the catalogue's bonusAllowed flag. */
    fun isBonusAllowed(): Boolean = isBonus

    /** A bonus account may play the game exactly when the catalogue allows bonus play for it. */
    fun isBonusAccountAllowed(): Boolean = isBonus

    /** The game screens' names for the catalogue's bonusAllowed flag and the game's name. */
    val isGameBonusAllowed: Boolean get() = isBonus

    val isBonusesAllowed: Boolean get() = isBonus

    val gameName: String get() = name

    val gameType: TorsaRiaTypeCommon get() = type
}
