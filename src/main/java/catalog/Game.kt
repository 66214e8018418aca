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
)
