/*
 * Binds one ProfileEditItem into the view_bottom_dialog_item layout by setting text_view_id to the
 * string resource returned by the item's getTitleRes().
 */
package org.melvorix.slots.profile.main.ui

import android.view.View
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import kotlinx.android.synthetic.main.view_bottom_dialog_item.*

class ProfileViewHolder(itemView: View) :
    BaseViewHolder<ProfileEditDialog.Companion.ProfileEditItem>(itemView) {

    override fun bindData(item: ProfileEditDialog.Companion.ProfileEditItem) = with(itemView) {
        text_view_id.setText(item.getTitleRes())
    }

    companion object
}
