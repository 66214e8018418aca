package gamemodels

import com.drarorix.gamesmodel.common.models.GpResult

/**
 * The game of the games lists under the name the old search presenters use (GameItem wraps it).
 */
typealias GameModel = GpResult
