/*
 * Shows one row of the profile edit dialog's list by putting the item's title string resource into
 * the row's text view; it holds no state of its own.
 */
package org.melvorix.slots.feature.profile.presentation.profile

import android.view.View
import kotlinx.android.synthetic.main.item_profile_edit.view.*
import org.melvorix.slots.feature.profile.presentation.profile_edit.ProfileEditDialog
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class ProfileEditItemViewHolder(itemView: View) :
    BaseViewHolder<ProfileEditDialog.Companion.ProfileEditItem>(itemView) {
    override fun bind(item: ProfileEditDialog.Companion.ProfileEditItem) {
        itemView.text_view_id.setText(item.titleRes)
    }

    companion object
}
