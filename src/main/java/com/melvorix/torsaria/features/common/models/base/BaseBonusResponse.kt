/*
 * Extends the base casino response with lucky-wheel bonus data, read from BNINF and null when
 * absent.
 */
package com.melvorix.torsaria.features.common.models.base

import com.google.gson.annotations.SerializedName
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus

open class BaseBonusResponse(
        @SerializedName("BNINF")
        val bonusInfo: LuckyWheelBonus? = null
) : BaseCasinoResponse()
