/*
 * Holds the Gson-parsed bonus list under key BNS. If the key is absent, bonuses stays null.
 */
package com.melvorix.torsaria.features.luckywheel.models

import com.google.gson.annotations.SerializedName
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus

data class LuckyWheelBonusesResponse(
        @SerializedName("UI")
        private var userId: Int = 0,
        @SerializedName("BNS")
        var bonuses: List<LuckyWheelBonus>? = null
)
