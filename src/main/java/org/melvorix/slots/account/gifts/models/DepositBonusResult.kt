package org.melvorix.slots.account.gifts.models

import com.melvorix.viewcomponents.recycler.multiple.MultipleType

import org.melvorix.games.R
import org.melvorix.slots.feature.profile.data.bonuses.model.BonusesResponse

class DepositBonusResult(
    val bonusId: Int = 0,
    reserved1: Int = 0,
    val name: String? = null,
    reserved2: Int = 0,
    val percent: Double = 0.toDouble(),
    val minSum: Double = 0.toDouble(),
    val maxSum: Double = 0.toDouble(),
    val currency: String = "",
    val balance: Double = 0.toDouble()
) : MultipleType() {
    /**
     * bonusId is the bonus id, name its name, percent the wagered part (bonusFact), minSum and
     * maxSum the start and finish sums. reserved2 is always 0 and neither reserved value is stored.
     */
    constructor(value: BonusesResponse.Value, currency: String, balance: Double)
            : this(
            value.id,
            value.wager,
            value.bonusName,
            0,
            value.bonusFact,
            value.bonusStart,
            value.bonusFinish,
            currency,
            balance
    )

    override val viewType: Int
        get() = R.layout.item_bonus_deposit
}
