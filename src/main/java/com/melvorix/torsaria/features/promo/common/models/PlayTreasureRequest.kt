/*
 * Request to play a treasure game, sending the game id under GT along with the base language and
 * partner fields.
 */
package com.melvorix.torsaria.features.promo.common.models

import com.google.gson.annotations.SerializedName
import com.drarorix.gamesmodel.common.models.base.BaseRequest

class PlayTreasureRequest(

    @SerializedName("GT")
    private val gameId: Long,

    lang: String,

    partnerId: Int
) : BaseRequest(lang, partnerId)
