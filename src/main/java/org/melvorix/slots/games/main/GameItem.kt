/*
 * Holds the data one game tile needs: its game type, title, background image address and display
 * flag, built from a GpResult. The two secondary constructors differ only in the background
 * address; backgroundUrl is the one mutable field, so it can be set after construction.
 */
package org.melvorix.slots.games.main

import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import com.drarorix.gamesmodel.common.configs.getBackgroundUrl
import com.drarorix.gamesmodel.common.models.GpResult
import com.drarorix.gamesmodel.common.models.TorsaRiaPreviewResponse
import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource
import org.melvorix.slots.common.module.ServiceModule

class GameItem(
    type: TorsaRiaTypeCommon,
    title: String,
    backgroundUrl: String,
    flag: TorsaRiaPreviewResponse.GameFlag
) {
    val gameType: TorsaRiaTypeCommon = type
    val title: String = title
    var backgroundUrl: String = backgroundUrl
    val gameFlag : TorsaRiaPreviewResponse.GameFlag = flag

    /**
     * Leaves the background address empty, so no image address is available unless backgroundUrl
     * is assigned later.
     */
    constructor(gameInfo: GpResult) : this(
        gameInfo.gameType,
        gameInfo.gameName,
        "",
        gameInfo.gameFlag
    )

    /**
     * Builds the address by joining three strings with no separator: the service URL, the data
     * source's preview path, and the game type's background path.
     */
    constructor(gameInfo: GpResult, casinoUrlDataSource: CasinoUrlDataSource) : this(
        gameInfo.gameType,
        gameInfo.gameName,
        ServiceModule.getServiceUrl() + casinoUrlDataSource.getPreviewPath() + gameInfo.gameType.getBackgroundUrl(),
        gameInfo.gameFlag
    )

}
