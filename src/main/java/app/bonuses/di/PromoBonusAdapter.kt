/*
 * Shows each PromoType as one list row. The adapter inflates promo_games_item for every position.
 * The view holder asks PromoResourceMapper for the title, subtitle, icon and background resources
 * of the bound value and applies them. The item list and the click callback are handed straight to
 * BaseListAdapter.
 */
package app.bonuses.di

import android.view.View

import androidx.core.content.ContextCompat

import drawables.DrawableUtils

import kotlinx.android.synthetic.main.promo_games_item.*

import org.melvorix.games.R
import org.melvorix.ui_common.viewcomponents.recycler.BaseListAdapter
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class PromoBonusAdapter(
    items: List<PromoType>,
    itemClick: (PromoType) -> Unit)
    :
    BaseListAdapter<PromoType>(items, itemClick) {

    override fun getItemLayoutId(position: Int): Int = R.layout.promo_games_item

    override fun createViewHolder(view: View): PromoBonusViewHolder =
        PromoBonusViewHolder(view)

    class PromoBonusViewHolder(
        itemView: View
    ) : BaseViewHolder<PromoType>(itemView) {

        override fun bind(item: PromoType) {
            bonus_title.text = itemView.context.getString(PromoResourceMapper.getTitleRes(item))
            bonus_subtitle.text = itemView.context.getString(PromoResourceMapper.getSubtitleRes(item))
            bonus_image.setImageDrawable(
                DrawableUtils.getDrawable(
                    itemView.context,
                    PromoResourceMapper.getIconRes(item)
                )
            )
            // The icon is set as the image and the gradient shape as the view's background, so the
            // shape shows behind the icon.
            bonus_image.background =
                ContextCompat.getDrawable(
                    itemView.context,
                    PromoResourceMapper.getBackgroundRes(item)
                )
        }
    }
}
