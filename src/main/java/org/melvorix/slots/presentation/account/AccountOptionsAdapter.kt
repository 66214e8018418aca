/*
 * Supplies view holders for the account option list. Items whose view type is the item_user layout
 * become option rows that forward the tapped SettingsUserOption to onItemClick, and every other
 * view type gets a description holder that receives no click callback.
 */
package org.melvorix.slots.presentation.account

import android.view.View
import options.DescriptionViewHolder
import options.OptionViewHolder
import org.melvorix.games.R
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder
import org.melvorix.ui_common.viewcomponents.recycler.multiple.MultipleAdapter
import app.profile3.SettingsUserOption

/**
 * With the default empty lambda, rows still bind but taps do nothing.
 */
class AccountOptionsAdapter(
    private val onItemClick: (SettingsUserOption) -> Unit = {}
) : MultipleAdapter<SettingsUserOption>() {

    override fun createViewHolder(
        view: View, viewType: Int
    ): BaseViewHolder<SettingsUserOption> =
        when (viewType) {
            R.layout.item_user -> OptionViewHolder(view, onItemClick)
            else -> DescriptionViewHolder(view)
        }
}
