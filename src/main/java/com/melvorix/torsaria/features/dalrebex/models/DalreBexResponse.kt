/*
 * Gson fills this response from short JSON keys by writing fields directly, so the private setters
 * still get values while other code can only read them.
 */
package com.melvorix.torsaria.features.dalrebex.models

import com.google.gson.annotations.SerializedName
import com.melvorix.torsaria.features.common.models.base.BaseBonusResponse

class DalreBexResponse : BaseBonusResponse() {

    @SerializedName("GI")
    private val gameId: String? = null

    @SerializedName("CF")
    private val coefficient = 0

    @SerializedName("BS")
    var betSum = 0f
        private set

    @SerializedName("SW")
    var winSum = 0f
        private set

    /**
     * Null when "SB" is absent or holds a code that DalreBexGameStatus does not list.
     */
    @SerializedName("SB")
    var gameStatus: DalreBexGameStatus? = null
        private set

    @SerializedName("AN")
    var actionNumber = 0
        private set

    /**
     * Each entry carries its own optional card field.
     */
    @SerializedName("RS")
    var gameDescription: List<DalreBexGameDescription>? = null
        private set

}
