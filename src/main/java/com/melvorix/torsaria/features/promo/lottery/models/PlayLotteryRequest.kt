/*
 * Request body for playing a lottery; the lottery type is serialized under key LT, alongside the
 * base request fields.
 */
package com.melvorix.torsaria.features.promo.lottery.models

import com.google.gson.annotations.SerializedName
import com.drarorix.gamesmodel.common.models.base.BaseRequest

class PlayLotteryRequest(
    @SerializedName("LT") private val lotteryType: Int,
    lang: String,
    serverType: Int
) : BaseRequest(lang, serverType)
