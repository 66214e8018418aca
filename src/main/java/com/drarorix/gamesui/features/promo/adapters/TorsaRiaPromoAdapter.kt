/*
 * Binds each promo entry to a card in a RecyclerView list, with the base adapter handling item
 * clicks. The view holder sets texts, icon and backdrop drawables from the item, then styles the
 * card one of two ways. The lucky wheel item gets its own background drawable, white text and the
 * lucky backdrop view, while every other item gets theme-tinted colours and the icon backdrop.
 * Because holders are reused, both branches set every styled property so nothing carries over from
 * the previous item.
 */
package com.drarorix.gamesui.features.promo.adapters

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.drarorix.gamesui.R
import com.drarorix.gamesui.features.configs.TorsaRiaPromoItem
import com.melvorix.utils.ColorAssistant
import com.melvorix.utils.setDrawableTint
import com.melvorix.viewcomponents.recycler.BaseSingleItemRecyclerAdapter
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import org.melvorix.ui_common.utils.setVisibleOrGone
import kotlinx.android.synthetic.main.onexgames_promo_item_fg.view.*

class TorsaRiaPromoAdapter(
    items: List<TorsaRiaPromoItem>,
    itemClick: (TorsaRiaPromoItem) -> Unit
) : BaseSingleItemRecyclerAdapter<TorsaRiaPromoItem>(items, itemClick) {

    override fun getItemLayoutRes(viewType: Int) = R.layout.torsaria_promo_item_fg

    override fun createItemViewHolder(view: View): ViewHolder = ViewHolder(view)

    class ViewHolder(itemView: View) : BaseViewHolder<TorsaRiaPromoItem>(itemView) {

        // Captured once when the holder is created, before any bind can replace it. The non-lucky
        // branch reinstates it, so a holder that last showed the lucky wheel returns to the
        // layout's card background.
        private val defaultBackground = itemView.root_container.background

        override fun bindData(item: TorsaRiaPromoItem) {
            // Comparing ordinals is the same as comparing the enum constants, so only the
            // LUCKY_WHEEL constant takes the lucky path.
            val isLuckyWheel = item.ordinal == TorsaRiaPromoItem.LUCKY_WHEEL.ordinal

            itemView.promo_title.setText(item.getPromoTitleRes())
            itemView.promo_subtitle.setText(item.getPromoSubtitleRes())
            itemView.promo_icon.setImageDrawable(AppCompatResources.getDrawable(itemView.context, item.getPromoImageRes()))
            // If the icon has no background in the layout, no tint is applied.
            itemView.promo_icon.background?.let {
                it.setDrawableTint(
                    context = itemView.context,
                    colorAttr = if (isLuckyWheel) R.attr.promo_background else R.attr.primaryColor_to_dark
                )
            }
            itemView.promo_icon_bg.setImageDrawable(
                AppCompatResources.getDrawable(itemView.context, item.getPromoBackgroundRes())
            )

            // The lucky wheel swaps in a whole drawable. Every other item restores the layout's
            // container background and only tints it with a theme attribute.
            if (isLuckyWheel) {
                itemView.root_container.background = AppCompatResources.getDrawable(
                    itemView.context,
                    R.drawable.lucky_wheel_background
                )
            } else {
                itemView.root_container.background = defaultBackground
                itemView.root_container.background.setDrawableTint(
                    context = itemView.context,
                    colorAttr = R.attr.card_background
                )
            }


            itemView.promo_title.setTextColor(
                if (isLuckyWheel)
                    ColorAssistant.getColorCompat(itemView.context, R.color.white)
                else
                    ColorAssistant.resolveColor(itemView.context, R.attr.text_color_primary)
            )

            itemView.promo_subtitle.setTextColor(
                if (isLuckyWheel)
                    ColorAssistant.getColorCompat(itemView.context, R.color.white)
                else
                    ColorAssistant.resolveColor(itemView.context, R.attr.text_color_primary)
            )

            // The two backdrop views are toggled opposite each other, so exactly one of them is
            // visible on each card.
            itemView.promo_icon_bg.setVisibleOrGone(!isLuckyWheel)
            itemView.promo_lucky_bg.setVisibleOrGone(isLuckyWheel)
        }
    }
}
