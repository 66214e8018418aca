/*
 * Binds one security setting row: an icon, name, description, a status icon, and a switch that
 * only the email-login setting shows. The item's boolean state picks the colours and status icon.
 * Clicking the row or toggling the switch passes the setting type to the clickListener supplied by
 * the owner, which decides what happens next.
 */
package security.holders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import app.security.SecurityItemType
import app.security.SecuritySettingsItem
import app.ui.ids.ViewIds
import org.melvorix.games.R
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class SecurityItemViewHolder(
    itemView: View,
    private val clickListener: ((SecurityItemType) -> Unit)
) : BaseViewHolder<SecuritySettingsItem>(itemView) {

    override fun bind(item: SecuritySettingsItem) {
        itemView.findViewById<ImageView>(ViewIds.icon).setImageDrawable(AppCompatResources.getDrawable(itemView.context, item.settingType.getIconRes()))
        // The status icon is hidden only for AUTH_HISTORY and EXIT_DEVICES.
        itemView.findViewById<ImageView>(ViewIds.state_icon).setVisibleOrGone(
            item.settingType !in listOf(
                SecurityItemType.AUTH_HISTORY,
                SecurityItemType.EXIT_DEVICES
            )
        )
        // A true state gives the brand circle behind the icon, the accepted status icon and the
        // success colour for the description. A false state gives the base circle, the false
        // status icon and the danger colour. Both branches set all three, so recycled views never
        // keep old styling.
        if (item.state) {
            itemView.findViewById<ImageView>(ViewIds.icon).setBackgroundResource(R.drawable.circle_brand_1)
            itemView.findViewById<ImageView>(ViewIds.state_icon).setImageDrawable(
                AppCompatResources.getDrawable(
                    itemView.context,
                    R.drawable.ic_status_accepted
                )
            )
            itemView.findViewById<TextView>(ViewIds.description).setTextColor(ContextCompat.getColor(itemView.context, R.color.success))
        } else {
            itemView.findViewById<ImageView>(ViewIds.icon).setBackgroundResource(R.drawable.circle_base_600)
            itemView.findViewById<ImageView>(ViewIds.state_icon).setImageDrawable(
                AppCompatResources.getDrawable(
                    itemView.context,
                    R.drawable.ic_status_false
                )
            )
            itemView.findViewById<TextView>(ViewIds.description).setTextColor(ContextCompat.getColor(itemView.context, R.color.danger))
        }
        itemView.findViewById<TextView>(ViewIds.name).text = item.title
        itemView.findViewById<TextView>(ViewIds.description).text = item.description
        itemView.setOnClickListener { clickListener.invoke(item.settingType) }
        itemView.findViewById<SwitchCompat>(ViewIds.item_switch).setVisibleOrGone(item.settingType == SecurityItemType.EMAIL_LOGIN)
        // The old listener is removed before isChecked is set, so changing the checked state for
        // this binding cannot fire a listener left over from an earlier item.
        itemView.findViewById<SwitchCompat>(ViewIds.item_switch).setOnCheckedChangeListener(null)
        itemView.findViewById<SwitchCompat>(ViewIds.item_switch).isChecked = item.state
        // A toggle reports the same setting type as a row click and ignores the new checked value,
        // so the shown state stays the item's state until the row is bound again.
        itemView.findViewById<SwitchCompat>(ViewIds.item_switch).setOnCheckedChangeListener { _, _ ->
            clickListener.invoke(item.settingType)
        }
    }

    companion object
}
