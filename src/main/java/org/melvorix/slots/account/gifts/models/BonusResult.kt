/*
 * Turns a bonus response into a list row: each nullable field gets a default, the nested category,
 * game and product lists are mapped item by item, and the row reports its layout as its view type.
 */
package org.melvorix.slots.account.gifts.models

import com.melvorix.viewcomponents.recycler.multiple.MultipleType

import org.melvorix.games.R
import org.melvorix.slots.feature.gifts.data.models.response.bonus.BonusResponse
import org.melvorix.slots.feature.gifts.data.models.response.bonus.BonusStatus

/**
 * The two category lists, reserved1 and reserved2 are plain constructor parameters, so they are
 * taken in but not kept as properties.
 */
class BonusResult(
    val sum: Double,
    availableCategories: List<BonusCategoryResult>,
    val availableGames: List<ZenviTraResult>,
    val availableProducts: List<BonusProductResult>,
    unAvailableCategories: List<BonusCategoryResult>,
    val unAvailableGames: List<ZenviTraResult>,
    val unAvailableProducts: List<BonusProductResult>,
    val currency: String,
    val rate: Double,
    val active: Boolean,
    val type: Int,
    val status: BonusStatus,
    reserved1: Long,
    reserved2: Long,
    val id: Long,
    val limit: Double
) : MultipleType() {

    /**
     * Field names shift here: rate comes from sumLimit, type from count, limit from wager, and
     * reserved1 and reserved2 from startTime and expireTime. A null isActive counts as active, and
     * a null list becomes an empty one through orEmpty.
     */
    constructor(response: BonusResponse)
            : this(
            sum = response.bonusSum ?: 0.0,
            availableCategories = response.availableCategories?.map { BonusCategoryResult(it) }.orEmpty(),
            availableGames = response.availableGames?.map { ZenviTraResult(it) }.orEmpty(),
            availableProducts = response.availableProducts?.map { BonusProductResult(it) }.orEmpty(),
            unAvailableCategories = response.unAvailableCategories?.map { BonusCategoryResult(it) }.orEmpty(),
            unAvailableGames = response.unAvailableGames?.map { ZenviTraResult(it) }.orEmpty(),
            unAvailableProducts = response.unAvailableProducts?.map { BonusProductResult(it) }.orEmpty(),
            currency = response.currency ?: "",
            rate = response.sumLimit ?: 0.0,
            active = response.isActive ?: true,
            type = response.count ?: 0,
            status = response.status ?: BonusStatus("", StatusBonus.UNKNOWN),
            reserved1 = response.startTime ?: 0L,
            reserved2 = response.expireTime ?: 0L,
            id = response.id?.toLong() ?: 0L,
            limit = response.wager ?: 0.0
    )

    /**
     * Every instance reports the bonus_item_view layout id, so all bonuses share one row type.
     */
    override val viewType: Int
        get() = R.layout.bonus_item_view
}
