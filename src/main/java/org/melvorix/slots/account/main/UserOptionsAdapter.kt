/*
 * Binds the list of user settings options, choosing a view holder by using the item's layout id as
 * its view type.
 */
package org.melvorix.slots.account.main

import android.view.View
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import com.melvorix.viewcomponents.recycler.multiple.BaseMultipleItemRecyclerAdapter
import org.melvorix.games.R
import org.melvorix.slots.account.main.holders.UserDescriptionViewHolder
import org.melvorix.slots.account.main.holders.UserItemViewHolder
import org.melvorix.slots.account.main.models.SettingsUserOption

class UserOptionsAdapter(
    private val onItemClick: (SettingsUserOption) -> Unit = {}
) : BaseMultipleItemRecyclerAdapter<SettingsUserOption>() {

    // Only the item_user layout gets a holder wired to onItemClick. Every other view type falls
    // back to a description holder that receives no click callback.
    override fun createViewHolder(
        itemView: View,
        viewType: Int
    ): BaseViewHolder<SettingsUserOption> = when (viewType) {
        R.layout.item_user -> UserItemViewHolder(itemView, onItemClick)
        else -> UserDescriptionViewHolder(itemView)
    }

}
