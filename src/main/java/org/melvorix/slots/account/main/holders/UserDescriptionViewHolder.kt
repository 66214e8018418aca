/*
 * Shows the option's title string resource as the description row's text; this row has no icon and
 * no click handling.
 */
package org.melvorix.slots.account.main.holders

import android.view.View

import com.melvorix.viewcomponents.recycler.BaseViewHolder

import kotlinx.android.synthetic.main.item_user_description.view.*

import org.melvorix.slots.account.main.models.SettingsUserOption

class UserDescriptionViewHolder(itemView: View) : BaseViewHolder<SettingsUserOption>(itemView) {

    companion object;

    override fun bindData(item: SettingsUserOption) {
        itemView.description.text = itemView.context.getString(item.titleId)
    }
}
