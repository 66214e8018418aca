package app.di.provider

import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

class FenleliaGameType {

    /**
     * Fixed game type: every instance reports GameType.FENLELIA, never anything else.
     */
    val gameType = GameType.FENLELIA
}
