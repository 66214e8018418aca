/*
 * Shows a list of bonus types as promo cards and passes the item click callback on to
 * BaseListAdapter. Every card uses one layout, and its view holder gets the title, subtitle and
 * icon from the TorsaRiaPromoType with the same name as the bonus. The lucky wheel bonus gets a
 * special background, a tinted icon background, a white icon and white text. Every other bonus
 * gets back the background and text colors saved when the holder was created, so a recycled view
 * does not keep the lucky wheel look.
 */
package app.promo.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import cards.ui.getBonusIconRes
import cards.ui.getBonusSubtitleRes
import cards.ui.getBonusTitleRes
import games.R
import org.melvorix.core.data.BonusType
import org.melvorix.core.data.TorsaRiaPromoType
import org.melvorix.ui_common.utils.tintDrawableWithAttr
import org.melvorix.ui_common.viewcomponents.recycler.BaseListAdapter
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder
import drawables.DrawableUtils

class PromoAdapter(
    itemClick: (BonusType) -> Unit
) : BaseListAdapter<BonusType>(
    itemClick = itemClick
) {

    /**
     * Every position returns the same layout, whatever its bonus type.
     */
    override fun getItemLayoutId(position: Int): Int = R.layout.torsaria_promo_item_fg
    override fun createViewHolder(view: View): PromoViewHolder = PromoAdapter.PromoViewHolder(view)

    class PromoViewHolder(itemView: View) : BaseViewHolder<BonusType>(itemView) {
        // Read once when the holder is created, before any bind can change them, so the else
        // branch of bind can put back a recycled view's original look.
        private val defaultBackground = itemView.findViewById<ConstraintLayout>(R.id.root_container).background
        private val defaultTitleColors = itemView.findViewById<TextView>(R.id.promo_title).textColors
        private val defaultSubtitleColors = itemView.findViewById<TextView>(R.id.promo_subtitle).textColors

        override fun bind(item: BonusType) = with(itemView) {
            // valueOf below throws IllegalArgumentException if a BonusType has no
            // TorsaRiaPromoType constant with the same name.
            val luckyWheelBonus = item == BonusType.LUCKY_WHEEL

            // Title, subtitle and icon resources all come from the bonus type itself.
            // BonusType and TorsaRiaPromoType name the same kinds.
            val promoType = TorsaRiaPromoType.valueOf(item.name)
            findViewById<TextView>(R.id.promo_title).setText(promoType.getBonusTitleRes())
            findViewById<TextView>(R.id.promo_subtitle).setText(promoType.getBonusSubtitleRes())
            findViewById<ImageView>(R.id.promo_icon).setImageDrawable(
                DrawableUtils.getDrawable(context, promoType.getBonusIconRes())
            )

            // The extra lucky background image is shown only for the lucky wheel and hidden for
            // every other bonus, so a reused holder never keeps it by mistake.
            findViewById<ImageView>(R.id.promo_lucky_bg).isVisible = luckyWheelBonus

            if (luckyWheelBonus) {
                // background
                findViewById<ConstraintLayout>(R.id.root_container).background =
                    DrawableUtils.getDrawable(context, R.drawable.lucky_wheel_background)

                // icon background
                tintDrawableWithAttr(
                    findViewById<ImageView>(R.id.promo_icon).background,
                    context,
                    R.attr.promoBackgroundNew
                )
                // icon color
                findViewById<ImageView>(R.id.promo_icon).setColorFilter(
                    ContextCompat.getColor(context, R.color.white)
                )
                // subtitle color
                findViewById<TextView>(R.id.promo_subtitle).setTextColor(
                    ContextCompat.getColor(context, R.color.white_70)
                )
                // title color
                findViewById<TextView>(R.id.promo_title).setTextColor(
                    ContextCompat.getColor(context, R.color.white)
                )
            } else {
                // Holders are reused, so this branch puts back the saved background and text
                // colors and removes the white color filter from the icon.
                findViewById<ConstraintLayout>(R.id.root_container).background = defaultBackground
                findViewById<ImageView>(R.id.promo_icon).clearColorFilter()
                findViewById<TextView>(R.id.promo_subtitle).setTextColor(defaultSubtitleColors)
                findViewById<TextView>(R.id.promo_title).setTextColor(defaultTitleColors)
            }
        }
    }
}
