package app.gametype

import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import com.drarorix.gamesmodel.common.configs.getGameId

/**
 * The server's game id of a game type (native: its TorsaRiaType id, web: its own id), as
 * TorsaRiaTypeCommon.getGameId gives it.
 */
fun TorsaRiaTypeCommon.toGameId(): Int = getGameId()
