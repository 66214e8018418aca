/*
 * Binds BonusItem values to rows in a list. The base adapter receives the items and the click
 * callback. This class supplies only the row layout and a view holder. The view holder asks
 * BonusesUtils for every text and image it shows.
 */
package org.melvorix.games.stock.bonuses

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.melvorix.viewcomponents.recycler.BaseSingleItemRecyclerAdapter
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import kotlinx.android.synthetic.main.promo_games_item.*
import org.melvorix.games.R

class BonusAdapter(
    items: List<BonusItem>,
    itemClick: (BonusItem) -> Unit
) : BaseSingleItemRecyclerAdapter<BonusItem>(items, itemClick) {

    override fun getItemLayoutRes(type: Int) = R.layout.promo_games_item

    override fun createItemViewHolder(view: View): BaseViewHolder<BonusItem> =
        ViewHolder(view)

    class ViewHolder(itemView: View) : BaseViewHolder<BonusItem>(itemView) {

        // All four views are filled from the enum constant alone, through BonusesUtils. A new
        // constant therefore needs entries there before it can be shown.
        override fun bindData(item: BonusItem) = with(itemView) {

            bonus_title.text = BonusesUtils.getTitle(item)
            bonus_subtitle.text = BonusesUtils.getSubtitle(item)
            bonus_image.setImageDrawable(AppCompatResources.getDrawable(context, BonusesUtils.getIconRes(item)))
            bonus_image.background = ContextCompat.getDrawable(context, BonusesUtils.getBackgroundRes(item))
        }
    }

}
