package features.scratchcard

import app.games.type.GameType

class ScratchCardGameProvider {
    /**
     * Fixed value: this provider always reports GameType.SCRATCH_CARD.
     */
    val gameType = GameType.SCRATCH_CARD
}
