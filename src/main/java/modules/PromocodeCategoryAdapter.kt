package modules

import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

/**
 * The game the cases fragment hands its component (GamesComponent.casesComponent).
 */
class PromocodeCategoryAdapter {

    val gameType = GameType.CASES
}
