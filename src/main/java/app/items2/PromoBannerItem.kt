/*
 * A recycler row holding a message and a url. The row's layout is picked by its ItemType, which
 * defaults to DAILY_PRIZE.
 */
package app.items2

import org.melvorix.games.R
import org.melvorix.ui_common.viewcomponents.recycler.multiple.MultipleItem

class PromoBannerItem(
    val message: String = "",
    val url: String = "",
    private val type: ItemType = ItemType.DAILY_PRIZE
) : MultipleItem() {
    /**
     * The when covers every ItemType, so a new enum value will not compile until it gets a layout
     * here.
     */
    override val viewType: Int get() = when (type) {
        ItemType.BANNER -> R.layout.item_banner
        ItemType.WINNERS -> R.layout.daily_tournament_item_winners
        ItemType.DAILY_PRIZE -> R.layout.daily_tournament_item_prize
    }

    enum class ItemType {
        BANNER,
        DAILY_PRIZE,
        WINNERS
    }
}
