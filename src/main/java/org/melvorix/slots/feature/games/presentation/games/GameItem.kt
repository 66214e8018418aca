/*
 * Describes one game tile: its type, title, label and background image URL, which the second
 * constructor builds from a game record.
 */
package org.melvorix.slots.feature.games.presentation.games

import casino.CasinoUrlDataSource
import com.drarorix.gamesmodel.common.models.GpResult as Game
import com.drarorix.gamesmodel.common.models.TorsaRiaPreviewResponse.GameFlag as GameLabel
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon as GameType
import com.drarorix.gamesmodel.common.configs.getBackgroundUrl
import org.melvorix.slots.di.ApiConfig

class GameItem(
    val type: GameType,
    val title: String,
    var backgroundUrl: String,
    val flag: GameLabel
) {
    /**
     * The background URL joins the base URL, the preview path and the type's own background path
     * with no separator, so any slashes must already be in those parts.
     */
    constructor(gameInfo: Game, casinoUrlDataSource: CasinoUrlDataSource) : this(
        gameInfo.gameType,
        gameInfo.gameName,
        ApiConfig.baseUrl + casinoUrlDataSource.getPreviewPath() + gameInfo.gameType.getBackgroundUrl(),
        gameInfo.gameFlag
    )
}
