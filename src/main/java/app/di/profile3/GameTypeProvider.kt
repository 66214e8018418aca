package app.di.profile3

import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

/**
 * Fixed to HI_LO_TRIPLE; every instance returns the same game type.
 */
class GameTypeProvider {
    /**
     * The game type of the HiLo Triple game.
     *
     * @see GameType.HI_LO_TRIPLE
     */
    val gameType: GameType = GameType.HI_LO_TRIPLE
}
