/*
 * Shows ProfileEditDialog.Companion.ProfileEditItem entries in a recycler list. Each row is
 * inflated from view_bottom_dialog_item and bound by ProfileViewHolder, and a tapped item is
 * passed to the click callback given at construction.
 */
package org.melvorix.slots.profile.main.ui

import android.view.View
import com.melvorix.viewcomponents.recycler.BaseSingleItemRecyclerAdapter
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import org.melvorix.games.R

class ChoiceProfileEditTypeAdapter(
    click: (value: ProfileEditDialog.Companion.ProfileEditItem) -> Unit
) : BaseSingleItemRecyclerAdapter<ProfileEditDialog.Companion.ProfileEditItem>(itemClick = click) {

    override fun getItemLayoutRes(position: Int): Int {
        return R.layout.view_bottom_dialog_item
    }

    override fun createItemViewHolder(view: View): BaseViewHolder<ProfileEditDialog.Companion.ProfileEditItem> {
        return ProfileViewHolder(view)
    }
}
