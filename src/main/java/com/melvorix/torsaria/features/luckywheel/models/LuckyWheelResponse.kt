/*
 * Models the server's lucky wheel spin result as parsed by Gson: the won bonus, the free-bonus
 * timer and count, the wheel sections and the winning sector number. Each Section maps its bonus
 * type to a wheel drawable, so the UI can draw the sectors from the sections list.
 */
package com.melvorix.torsaria.features.luckywheel.models

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import com.google.gson.annotations.SerializedName
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.common.models.base.BaseCasinoResponse

data class LuckyWheelResponse(
        private var timestamp: Long = 0,
        @SerializedName("TK")
        private var token: String? = null,
        @SerializedName("UI")
        private var userId: Int = 0,
        @SerializedName("BINF")
        var luckyWheelBonus: LuckyWheelBonus? = null,
        @SerializedName("FB")
        var freeBonusTimer: Long = 0,
        @SerializedName("FBC")
        var freeBonusCount: Int = 0,
        @SerializedName("SC")
        var sections: MutableList<Section>? = null,
        @SerializedName("WS")
        var winSector: Int = 0
) : BaseCasinoResponse() {

    /**
     * BTID holds the sector's bonus type, and a missing key leaves it null.
     */
    data class Section(
            @SerializedName("BTID")
            private var bonus: LuckyWheelBonusType? = null
    ) {

        /**
         * Returns null for a null type or for any type other than the six listed, and leaves the
         * fallback to the caller.
         */
        @DrawableRes
        private fun LuckyWheelBonusType?.getBonusDrawableId(): Int? =
                when (this) {
                    LuckyWheelBonusType.NOTHING -> R.drawable.wheel_bomb
                    LuckyWheelBonusType.DOUBLE_BONUS -> R.drawable.wheel_double_win
                    LuckyWheelBonusType.RETURN_HALF -> R.drawable.wheel_return_half_win
                    LuckyWheelBonusType.FREE_BET -> R.drawable.wheel_free_bet
                    LuckyWheelBonusType.FREE_SPIN -> R.drawable.wheel_free_spin
                    LuckyWheelBonusType.SPECIAL_BONUS -> R.drawable.wheel_special_bonus
                    else -> null
                }

        /**
         * Any null or unmapped bonus type falls back to the bomb drawable. For example, a section
         * with no BTID shows the bomb, just as NOTHING does.
         */
        fun getBonusDrawable(context: Context): Drawable? =
                AppCompatResources.getDrawable(
                        context,
                        bonus.getBonusDrawableId().takeIf { it != null } ?: R.drawable.wheel_bomb
                )
    }

}
