package app.di.provider

import gametypes.GameType

class FenleliaGameType {

    /**
     * Fixed game type: every instance reports GameType.FENLELIA, never anything else.
     */
    val gameType = GameType.FENLELIA
}
