package app.session.service

import gametype.GameType

/**
 * Holds the fixed GameType.PANDORA_SLOTS value, which never changes after construction.
 */
class DradaVoGameType {

    val gameType: GameType = GameType.PANDORA_SLOTS
}
