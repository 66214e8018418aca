/*
 * Binds a settings option to a clickable row that shows its title and icon, and passes the bound
 * option to the callback given by the owner when the row is tapped.
 */
package org.melvorix.slots.account.main.holders

import android.view.View

import com.melvorix.viewcomponents.recycler.BaseViewHolder

import kotlinx.android.synthetic.main.item_user.view.*

import org.melvorix.slots.account.main.models.SettingsUserOption

class UserItemViewHolder(
    itemView: View,
    private val onItemClick: (SettingsUserOption) -> Unit
) : BaseViewHolder<SettingsUserOption>(itemView) {

    companion object;

    override fun bindData(item: SettingsUserOption) {
        itemView.option_text.text = itemView.context.getString(item.titleId)
        itemView.option_icon.setImageResource(item.iconId)

        // The listener is set again on each bind, so a recycled row always reports the option it
        // was last bound to.
        itemView.setOnClickListener {
            onItemClick.invoke(item)
        }
    }
}
