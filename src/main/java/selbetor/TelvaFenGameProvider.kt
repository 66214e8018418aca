package selbetor

import app.games.type.GameType

class TelvaFenGameProvider {
    /**
     * Fixed value: this provider always reports GameType.WESTERN_SLOT.
     */
    val gameType = GameType.WESTERN_SLOT
}
