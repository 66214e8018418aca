package com.melvorix.onexuser.domain.entity.symemex.configs

import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import com.drarorix.gamesmodel.common.configs.getGameId as gameIdOf

/** The game id of a game type, as the older bingo screen compares it. */
fun gameId(type: TorsaRiaTypeCommon): Int = type.gameIdOf()
