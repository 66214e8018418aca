package com.drarorix.gamesmodel.common.configs

sealed class TorsaRiaTypeCommon {

    data class TorsaRiaTypeNative(val gameType: TorsaRiaType) : TorsaRiaTypeCommon()

    data class TorsaRiaTypeWeb(val gameTypeId: Int) : TorsaRiaTypeCommon()

    companion object {

        /**
         * Zero and negative ids are invalid.
         */
        fun isValidId(id: Int): Boolean = id > 0

        /**
         * When TorsaRiaType.fromId gives GAME_UNAVAILABLE, the raw id is kept as a web game.
         * Otherwise the game is native.
         */
        fun fromGameId(id: Int): TorsaRiaTypeCommon {
            val type = TorsaRiaType.fromId(id)
            return when (type) {
                TorsaRiaType.GAME_UNAVAILABLE -> TorsaRiaTypeWeb(id)
                else -> {
                    TorsaRiaTypeNative(type)
                }
            }
        }

    }

}
