/*
 * Binds one registration choice to a row with an icon, a name and a phone-code label, each varying
 * with the choice type. bindData first sets the icon, then hides the icon and code for region and
 * city rows and shows them for all others. It then writes the name, and writes the code only for
 * phone and country rows. Holders are reused across positions, so each step sets the row's state
 * explicitly rather than relying on defaults.
 */
package org.melvorix.slots.authentication.dialogs.choice.adapter

import android.graphics.PorterDuff
import android.view.View

import com.melvorix.viewcomponents.recycler.BaseViewHolder
import org.melvorix.ui_common.utils.setVisibleOrGone

import kotlinx.android.synthetic.main.registration_choice_item.view.*

import org.melvorix.games.R
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoice
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoiceType
import org.melvorix.slots.util.ColorUtils
import org.melvorix.slots.util.IconsHelper

class RegistrationChoiceItemHolder(itemView: View) :
    BaseViewHolder<RegistrationChoice>(itemView) {

    private fun setIcon(item: RegistrationChoice) {
        when (item.type) {
            RegistrationChoiceType.CURRENCY -> {
                val iconUrl = IconsHelper.getCurrencyIconUrl(item.id)
                IconsHelper.loadCachedWithPlaceholder(
                    itemView.icon,
                    iconUrl,
                    R.drawable.ic_monetization_on_black_24dp
                )
                // SRC_IN keeps the icon's shape but paints it white; this filter stays on the view
                // until cleared.
                itemView.icon.setColorFilter(
                    ColorUtils.getAppColor(R.color.white),
                    PorterDuff.Mode.SRC_IN
                )
            }
            // No image is loaded here, because bindData hides the icon for these types.
            RegistrationChoiceType.REGION, RegistrationChoiceType.CITY -> Unit
            else -> {
                // Clears any white tint left from a currency row that used this view, so the flag
                // keeps its own colours.
                itemView.icon.clearColorFilter()
                val iconUrl = IconsHelper.getFlagIconUrl(item.id)
                IconsHelper.loadCachedWithPlaceholder(
                    itemView.icon,
                    iconUrl,
                    R.drawable.ic_no_country
                )
            }
        }
    }

    override fun bindData(item: RegistrationChoice) {
        setIcon(item)

        // Hiding uses gone rather than invisible, so region and city names take the freed space.
        when (item.type) {
            RegistrationChoiceType.REGION,
            RegistrationChoiceType.CITY -> {
                itemView.icon.setVisibleOrGone(false)
                itemView.tel_code.setVisibleOrGone(false)
            }
            else -> {
                itemView.icon.setVisibleOrGone(true)
                itemView.tel_code.setVisibleOrGone(true)
            }
        }

        itemView.name.text = item.text

        // Only phone and country rows write a code, prefixed with a plus; for example, a telCode
        // of 375 is shown as "+375".
        when (item.type) {
            RegistrationChoiceType.PHONE,
            RegistrationChoiceType.COUNTRY ->
                itemView.tel_code.text = "+${item.telCode}"
            else -> Unit
        }
    }
}
