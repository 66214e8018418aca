/*
 * Shows the edit dialog's ProfileEditItem entries in a list, binding each with
 * ProfileEditItemViewHolder and handing the click callback to BaseListAdapter as itemClick.
 */
package org.melvorix.slots.feature.profile.presentation.profile_edit

import android.view.View
import org.melvorix.games.R
import org.melvorix.slots.feature.profile.presentation.profile.ProfileEditItemViewHolder
import org.melvorix.ui_common.viewcomponents.recycler.BaseListAdapter
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class ProfileEditDialogAdapter(
    click: (ProfileEditDialog.Companion.ProfileEditItem) -> Unit
) : BaseListAdapter<ProfileEditDialog.Companion.ProfileEditItem>(
    itemClick = click
) {

    /**
     * The position is ignored, so every row uses the same layout.
     */
    override fun getItemLayoutId(position: Int) = R.layout.view_bottom_dialog_item

    override fun createViewHolder(view: View): BaseViewHolder<ProfileEditDialog.Companion.ProfileEditItem> =
        ProfileEditItemViewHolder(view)

}
