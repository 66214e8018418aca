package org.melvorix.slots.account.gifts.models

import com.melvorix.viewcomponents.recycler.multiple.MultipleType

import org.melvorix.games.R
import org.melvorix.slots.profile.main.bonuses.model.BonusesResponse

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
     * Positional mapping: f() goes to bonusId, g() to reserved1, c() to name, d() to percent, a()
     * to minSum and b() to maxSum. reserved2 is always 0 and neither reserved value is stored.
     */
    constructor(value: BonusesResponse.Value, currency: String, balance: Double)
            : this(
            value.f(),
            value.g(),
            value.c(),
            0,
            value.d(),
            value.a(),
            value.b(),
            currency,
            balance
    )

    override val viewType: Int
        get() = R.layout.item_bonus_deposit
}
