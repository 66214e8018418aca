/*
 * Move request body: Gson writes its own fields under the keys DI, DN and EI, and activeId reaches
 * the base class as actionStep.
 */
package com.melvorix.torsaria.features.domino.models

import com.google.gson.annotations.SerializedName
import com.drarorix.gamesmodel.common.models.base.BaseActionRequest

class DominoMakeActionRequest(
    @SerializedName("DI")
    private val dominoIndex: Int,
    @SerializedName("DN")
    private val domino: IntArray,
    @SerializedName("EI")
    private val edgeSum: Int,
    gameId: String?,
    activeId: Int,
    language: String,
    serverType: Int
) : BaseActionRequest(actionStep = activeId, gameId = gameId, language = language, whence = serverType) {

    /**
     * DominoRepository.makeAction reads this to derive dominoIndex and edgeSum.
     */
    class ConsumeParams(
        val index: Int,
        val skipped: Boolean
    )
}
