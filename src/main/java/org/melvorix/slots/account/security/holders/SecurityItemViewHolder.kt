/*
 * Binds one security setting row: its icon, title, description and an on/off state that drives the
 * colors and status icon. Every tap on the row, and every toggle of the switch shown for
 * EMAIL_LOGIN, goes to the same click listener with the item's setting type. The caller acts on
 * that type; the holder does not change the item's state itself.
 */
package org.melvorix.slots.account.security.holders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.SwitchCompat
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.slots.R
import org.melvorix.slots.account.security.models.SecuritySettingType
import org.melvorix.slots.account.security.models.SecuritySettingsItem
import org.melvorix.slots.util.ColorUtils

class SecurityItemViewHolder(
    itemView: View, private val clickListener: (SecuritySettingType) -> Unit
) : BaseViewHolder<SecuritySettingsItem>(itemView) {

    override fun bindData(item: SecuritySettingsItem) = with(itemView) {
        findViewById<ImageView>(R.id.icon).setImageDrawable(AppCompatResources.getDrawable(context, item.settingType.getIconRes()))
        // The status icon is hidden only for AUTH_HISTORY and EXIT_DEVICES, which show no on/off
        // result.
        findViewById<ImageView>(R.id.state_icon).setVisibleOrGone(
            !listOf(SecuritySettingType.AUTH_HISTORY, SecuritySettingType.EXIT_DEVICES).contains(item.settingType)
        )
        // A true state gives a brand-colored icon circle, the accepted status icon and
        // success-colored description text. A false state gives the base circle, the false status
        // icon and danger-colored text. Both branches set all three views, so a recycled row never
        // keeps the styling of its earlier item.
        if (item.state)
            with(itemView) {
                findViewById<ImageView>(R.id.icon).setBackgroundResource(org.melvorix.games.R.drawable.circle_brand_1)
                findViewById<ImageView>(R.id.state_icon).setImageDrawable(
                    AppCompatResources.getDrawable(
                        context,
                        org.melvorix.games.R.drawable.ic_status_accepted
                    )
                )
                findViewById<TextView>(R.id.description).setTextColor(
                    ColorUtils.getColor(
                        context,
                        org.melvorix.games.R.color.success
                    )
                )
            }
        else
            with(itemView) {
                findViewById<ImageView>(R.id.icon).setBackgroundResource(org.melvorix.games.R.drawable.circle_base_600)
                findViewById<ImageView>(R.id.state_icon).setImageDrawable(
                    AppCompatResources.getDrawable(
                        context,
                        org.melvorix.games.R.drawable.ic_status_false
                    )
                )
                findViewById<TextView>(R.id.description).setTextColor(
                    ColorUtils.getColor(
                        context,
                        org.melvorix.games.R.color.danger
                    )
                )
            }
        findViewById<TextView>(R.id.name).text = item.title
        findViewById<TextView>(R.id.description).text = item.description
        // The row click sends only the setting type, not the state.
        setOnClickListener { clickListener(item.settingType) }
        // The switch is shown only for EMAIL_LOGIN, but its checked state and listener are set for
        // every row.
        findViewById<SwitchCompat>(R.id.item_switch).setVisibleOrGone(item.settingType == SecuritySettingType.EMAIL_LOGIN)
        // The old listener is removed before isChecked is set. Otherwise, setting the checked
        // state during a rebind would fire the listener, possibly one still bound to a previous
        // item's type.
        findViewById<SwitchCompat>(R.id.item_switch).setOnCheckedChangeListener(null)
        findViewById<SwitchCompat>(R.id.item_switch).isChecked = item.state
        // Any toggle reports only the setting type. The new checked value is ignored, so the
        // caller must work out the new state.
        findViewById<SwitchCompat>(R.id.item_switch).setOnCheckedChangeListener { _, _ -> clickListener(item.settingType) }
    }

    companion object
}
