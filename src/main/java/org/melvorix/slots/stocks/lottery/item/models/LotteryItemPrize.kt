/*
 * Holds the title, description and url for one lottery list row, and its type picks one of three
 * layouts.
 */
package org.melvorix.slots.stocks.lottery.item.models

import com.melvorix.viewcomponents.recycler.multiple.MultipleType

import org.melvorix.games.R

class LotteryItemPrize(
    val title: String = "",
    val description: String = "",
    val url: String = "",
    private val type: Type = Type.PRIZE
) : MultipleType() {

    enum class Type {
        BANNER, PRIZE, WINNERS
    }

    override val viewType: Int
        get() {
        // Type defaults to PRIZE, so a row built without a type uses lottery_item_prize.
        return when (type) {
            Type.BANNER -> R.layout.item_banner
            Type.PRIZE -> R.layout.lottery_item_prize
            Type.WINNERS -> R.layout.lottery_item_winners
        }
    }

}
