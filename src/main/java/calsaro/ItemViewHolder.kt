/*
 * Binds one choice row. bind first loads the icon according to the choice type, then shows or
 * hides the icon and telephone code views, then sets the name. It fills the code only for phone
 * and country choices.
 */
package calsaro

import android.graphics.PorterDuff
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import app.ui.ids.ViewIds
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoiceType as ChoiceType
import game_config.RegistrationChoiceSlots
import org.melvorix.games.R
import org.melvorix.ui_common.utils.ImageLoader
import org.melvorix.slots.util.IconsHelper
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class ItemViewHolder(itemView: View, private val iconsHelper: ImageLoader) :
    BaseViewHolder<RegistrationChoiceSlots>(itemView) {


    private fun bindIcon(item: RegistrationChoiceSlots) {
        when (item.type) {
            // Currency icons are loaded from a URL built from the id, fall back to a placeholder
            // drawable, and are tinted white.
            ChoiceType.CURRENCY -> {
                val imgUrl: String = IconsHelper.getCurrencyIconUrl(item.id)
                iconsHelper.loadImage(
                    itemView.findViewById<AppCompatImageView>(ViewIds.icon),
                    imgUrl,
                    R.drawable.ic_monetization_on_black_24dp
                )
                itemView.findViewById<AppCompatImageView>(ViewIds.icon)
                    .setColorFilter(ContextCompat.getColor(itemView.context, R.color.white), PorterDuff.Mode.SRC_IN)
            }
            // regions and cities have no icon
            ChoiceType.REGION -> {
            }
            ChoiceType.CITY -> {
            }
            else -> {
                // Clears any white tint left on a recycled view by an earlier currency row before
                // loading a plain drawable.
                itemView.findViewById<AppCompatImageView>(ViewIds.icon).clearColorFilter()
                // id is used here as a drawable resource id.
                iconsHelper.loadImageRes(
                    itemView.findViewById<AppCompatImageView>(ViewIds.icon),
                    item.id.toInt()
                )
            }
        }
    }

    override fun bind(item: RegistrationChoiceSlots) {
        bindIcon(item)
        // Visibility is set both ways on every bind because a recycled view may have shown another
        // choice type before.
        if (item.type == ChoiceType.REGION || item.type == ChoiceType.CITY) {
            itemView.findViewById<AppCompatImageView>(ViewIds.icon).visibility = View.GONE
            itemView.findViewById<TextView>(ViewIds.tel_code).visibility = View.GONE
        } else {
            itemView.findViewById<AppCompatImageView>(ViewIds.icon).visibility = View.VISIBLE
            itemView.findViewById<TextView>(ViewIds.tel_code).visibility = View.VISIBLE
        }
        itemView.findViewById<TextView>(ViewIds.name).text = item.name
        if (item.type == ChoiceType.PHONE || item.type == ChoiceType.COUNTRY) {
            // Prefixes the code with a plus sign, so a telCode of 44 shows as +44.
            itemView.findViewById<TextView>(ViewIds.tel_code).text = "+${item.telCode}"
        }
    }
}
