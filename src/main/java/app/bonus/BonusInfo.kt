/*
 * Gathers one bonus for display as a recycler item drawn with the bonus_item_view layout. It holds
 * the bonus's sum, limit, currency, count, timing and percent, along with the categories, games
 * and products it can and cannot be used with. The response constructor maps each nested response
 * list into its result type, so the finished item holds only non-null values.
 */
package app.bonus

import org.melvorix.games.R
import org.melvorix.slots.feature.gifts.data.models.response.bonus.BonusResponse
import org.melvorix.slots.feature.gifts.data.models.response.bonus.BonusStatus
import org.melvorix.ui_common.viewcomponents.recycler.multiple.MultipleItem

class BonusInfo(
    val bonusSum: Double,
    val availableCategories: List<BonusCategoryResult>,
    val availableGames: List<ZenviTraResult>,
    val availableProducts: List<BonusProductResult>,
    val unAvailableCategories: List<BonusCategoryResult>,
    val unAvailableGames: List<ZenviTraResult>,
    val unAvailableProducts: List<BonusProductResult>,
    val currency: String,
    val sumLimit: Double,
    val isActive: Boolean,
    val count: Int,
    val status: BonusStatus,
    val startTime: Long,
    val expireTime: Long,
    val timeLeft: Long,
    val percent: Double,
) : MultipleItem() {

    override val viewType: Int
        get() = R.layout.bonus_item_view

    /**
     * Missing numbers become zero and missing lists or currency become empty. A missing isActive
     * becomes true, though, so a response without that flag shows as active. A missing status is
     * replaced by one of type UNKNOWN.
     */
    constructor(response: BonusResponse) : this(
        response.bonusSum ?: 0.0,
        response.availableCategories?.map {
            BonusCategoryResult(it)
        } ?: emptyList(),
        response.availableGames?.map {
            ZenviTraResult(it)
        } ?: emptyList(),
        response.availableProducts?.map {
            BonusProductResult(it)
        } ?: emptyList(),
        response.unAvailableCategories?.map {
            BonusCategoryResult(it)
        } ?: emptyList(),
        response.unAvailableGames?.map {
            ZenviTraResult(it)
        } ?: emptyList(),
        response.unAvailableProducts?.map {
            BonusProductResult(it)
        } ?: emptyList(),
        response.currency ?: "",
        response.sumLimit ?: 0.0,
        response.isActive ?: true,
        response.count ?: 0,
        response.status ?: BonusStatus(
            "",
            BonusStatusType.UNKNOWN
        ),
        response.startTime ?: 0L,
        response.expireTime ?: 0L,
        response.timeLeft ?: 0L,
        response.percent ?: 0.0,
    )
}
