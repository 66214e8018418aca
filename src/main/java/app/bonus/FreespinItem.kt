/*
 * Builds one recycler list row for a freespin from a Freespin response model. Its nested game,
 * provider and win-condition parts become flat properties, so the row holds no nulls.
 */
package app.bonus

import org.melvorix.games.R
import org.melvorix.slots.feature.gifts.data.models.response.lanmeno.Freespin
import org.melvorix.ui_common.viewcomponents.recycler.multiple.MultipleItem

class FreespinItem(
    val freespinId: Int,
    val freespinCount: Int,
    private val betSum: Long,
    val totalSum: Long,
    val gameId: Int,
    val gameName: String,
    private val providerId: Int,
    private val productName: String,
    val winConditionId: Int,
    val depositCurrency: String,
    val maxWinSum: Long,
    val summWinCurrency: String,
    val winConditionMultiplier: Int,
    val paymentType: PaymentType
) : MultipleItem() {

    /**
     * The layout resource id serves as the view type, so every FreespinItem uses
     * freespin_item_view.
     */
    override val viewType: Int
        get() = R.layout.freespin_item_view

    /**
     * Each null becomes 0, 0L, an empty string or PaymentType.UNKNOWN. A null nested part, such as
     * a missing gameInfo, gives both gameId 0 and an empty gameName.
     */
    constructor(freespin: Freespin) : this(
        freespin.id ?: 0,
        freespin.count ?: 0,
        freespin.betSum ?: 0L,
        freespin.totalSum ?: 0L,
        freespin.gameInfo?.gameId ?: 0,
        freespin.gameInfo?.gameName ?: "",
        freespin.providerInfo?.providerId ?: 0,
        freespin.providerInfo?.productName ?: "",
        freespin.conditionsReceivingWin?.conditionId ?: 0,
        freespin.conditionsReceivingWin?.depositCurrency ?: "",
        freespin.maxWinSum ?: 0L,
        freespin.summWinCurrency ?: "",
        freespin.conditionsReceivingWin?.multiplier ?: 0,
        freespin.paymentType ?: PaymentType.UNKNOWN
    )
}
