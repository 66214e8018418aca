package org.melvorix.slots.account.gifts.models

import com.melvorix.viewcomponents.recycler.multiple.MultipleType

import org.melvorix.games.R
import org.melvorix.slots.feature.gifts.data.models.response.bonus.BonusResponse
import org.melvorix.slots.feature.gifts.data.models.response.bonus.BonusStatus

/**
 * availableCategories, unAvailableCategories, reserved1 and reserved2 are plain parameters, not
 * properties, so their values are not retained.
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

    constructor(response: BonusResponse)
            : this(
            sum = response.a() ?: 0.0,
            availableCategories = response.b()?.map { BonusCategoryResult(it) }.orEmpty(),
            availableGames = response.c()?.map { ZenviTraResult(it) }.orEmpty(),
            availableProducts = response.d()?.map { BonusProductResult(it) }.orEmpty(),
            unAvailableCategories = response.j()?.map { BonusCategoryResult(it) }.orEmpty(),
            unAvailableGames = response.k()?.map { ZenviTraResult(it) }.orEmpty(),
            unAvailableProducts = response.l()?.map { BonusProductResult(it) }.orEmpty(),
            currency = response.e() ?: "",
            rate = response.f() ?: 0.0,
            active = response.s() ?: true,
            type = response.g() ?: 0,
            status = response.i() ?: BonusStatus("", StatusBonus.UNKNOWN),
            reserved1 = response.n() ?: 0L,
            reserved2 = response.o() ?: 0L,
            id = response.h() ?: 0L,
            limit = response.p() ?: 0.0
    )

    /**
     * The layout id doubles as the recycler view type that picks the view holder for this item.
     */
    override val viewType: Int
        get() = R.layout.bonus_item_view
}
