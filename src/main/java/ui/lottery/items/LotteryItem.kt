/*
 * One row in a multi-type lottery list; its type decides which layout draws it.
 */
package ui.lottery.items

import org.melvorix.games.R
import org.melvorix.ui_common.viewcomponents.recycler.multiple.MultipleItem

class LotteryItem(
    val title: String = "",
    val description: String = "",
    val url: String = "",
    private val type: LotteryItemType = LotteryItemType.PRIZE
) : MultipleItem() {

    /**
     * Maps each enum value to its own layout resource, so the adapter can tell rows apart by this
     * id.
     */
    override val viewType: Int
        get() = when (type) {
            LotteryItemType.BANNER -> R.layout.item_banner
            LotteryItemType.PRIZE -> R.layout.lottery_item_prize
            LotteryItemType.WINNERS -> R.layout.lottery_item_winners
        }

    enum class LotteryItemType {
        BANNER, PRIZE, WINNERS
    }
}
