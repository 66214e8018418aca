package org.melvorix.slots.account.gifts.models

import com.melvorix.viewcomponents.recycler.multiple.MultipleType
import org.melvorix.games.R
import org.melvorix.slots.feature.gifts.data.models.response.lanmeno.Freespin

class FreespinResult(
    val freespinCount: Int,
    val bonusCount: Int,
    validFrom: Long,
    val validUntil: Long,
    val gameId: Int,
    val gameName: String,
    isLimited: Boolean,
    productId: Int,
    productName: String,
    val depositAmount: Double,
    val depositCurrency: String,
    val conditionTakeWin: ConditionTakeWin,
    val summWinAmount: Double,
    val summWinCurrency: String
) : MultipleType() {

    /**
     * Any absent field falls back to zero, false or an empty string, so a partial Freespin still
     * yields a complete item; the fields that the current Freespin no longer carries (bonus count,
     * validity, limit, deposit and win amounts) are absent too.
     */
    constructor(freespin: Freespin) : this(
        freespin.count ?: 0,
        0,
        0,
        0,
        freespin.gameInfo?.gameId ?: 0,
        freespin.gameInfo?.gameName ?: "",
        false,
        freespin.providerInfo?.providerId ?: 0,
        freespin.providerInfo?.productName ?: "",
        0.0,
        freespin.conditionsReceivingWin?.depositCurrency ?: "",
        ConditionTakeWin.fromValue(freespin.conditionsReceivingWin?.conditionId ?: -1),
        0.0,
        freespin.summWinCurrency ?: ""
    )

    /**
     * The layout resource id serves as this item's view type.
     */
    override val viewType: Int
        get() = R.layout.freespin_item_view

    enum class ConditionTakeWin {
        LOOK_NEED_WAGER, RECENTLY_TO_ACCOUNT, NEED_ROLEOVER, NEED_DEPOSIT, UNKNOWN;

        companion object {
            /**
             * Codes 0 to 3 map in order; any other value, negative included, gives UNKNOWN.
             */
            fun fromValue(value: Int): ConditionTakeWin {
                return when (value) {
                    0 -> LOOK_NEED_WAGER
                    1 -> RECENTLY_TO_ACCOUNT
                    2 -> NEED_ROLEOVER
                    3 -> NEED_DEPOSIT
                    else -> UNKNOWN
                }
            }
        }
    }

}
