package app.session.service

import gametype.GameType

/**
 * Holds the fixed GameType.HI_LO_ROYAL value, which never changes after construction.
 */
class HiLoRoyalGameType {

    val gameType: GameType = GameType.HI_LO_ROYAL
}
