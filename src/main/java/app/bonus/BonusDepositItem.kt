/*
 * Describes one deposit bonus as a recycler list item drawn with the item_bonus_deposit layout. It
 * can be built from explicit values, where every field has a zero, null or empty default. It can
 * also be built from a bonuses response value plus a currency that the caller supplies.
 */
package app.bonus

import org.melvorix.games.R
import org.melvorix.slots.feature.profile.data.bonuses.model.BonusesResponse
import org.melvorix.ui_common.viewcomponents.recycler.multiple.MultipleItem

class BonusDepositItem(
    val bonusId: Int = 0,
    val title: String? = null,
    val depositCount: Int = 0,
    val percent: Double = 0.0,
    val minDeposit: Double = 0.0,
    val maxBonus: Double = 0.0,
    val currency: String = "",
    val amount: Double = 0.0,
    val closingTime: String = "",
    val daysLeft: Int = 0
): MultipleItem() {

    override val viewType: Int
        get() = R.layout.item_bonus_deposit

    /**
     * This constructor never sets depositCount, so items built from a response always carry 0
     * there. The currency comes from the caller rather than from the response value.
     */
    constructor(
        value: BonusesResponse.Value,
        currency: String,
    ) : this(
        bonusId = value.id,
        title = value.bonusName,
        percent = value.bonusStart,
        minDeposit = value.bonusFact,
        maxBonus = value.bonusFinish,
        currency = currency,
        amount = value.money,
        closingTime = value.closingTime,
        daysLeft = value.wager
    )
}
