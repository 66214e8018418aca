/*
 * Shows each profile field as a row, with the label taken from its type's labelId and the item's
 * content as the value. A row reveals the set-up-login view only when its type carries the login
 * label and its content equals the profile_field_empty text. This relies on ProfileFragment
 * filling empty fields with that same string. Tapping the link calls the callback handed to the
 * adapter.
 */
package org.melvorix.slots.feature.profile.presentation.profile

import android.view.View
import kotlinx.android.synthetic.main.item_profile_info.*
import org.melvorix.games.R
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.ui_common.viewcomponents.recycler.BaseListAdapter
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder
import profile.info.ProfileInfoItem

class ProfileInfoAdapter(private val clickSetUpLogin: () -> Unit) : BaseListAdapter<ProfileInfoItem>() {
    override fun createViewHolder(view: View): BaseViewHolder<ProfileInfoItem> =
        ProfileInfoViewHolder(view, clickSetUpLogin)

    override fun getItemLayoutId(viewType: Int): Int = R.layout.item_profile_info

    class ProfileInfoViewHolder(
        itemView: View,
        private val clickSetUpLogin: () -> Unit
    ) : BaseViewHolder<ProfileInfoItem>(itemView) {
        override fun bind(item: ProfileInfoItem) {
            field_label.text = itemView.context.getString(item.type.labelId)
            field_content.text = item.content
            // An empty login field offers a link to set the login up
            if (item.type.labelId == loginTypeCode && item.content == itemView.context.getString(emptyFieldStringRes)) {
                setting_up_login.setVisibleOrGone(true)
                setting_up_login.setOnClickListener(::onSetUpLoginClick)
            } else {
                setting_up_login.setVisibleOrGone(false)
                setting_up_login.setOnClickListener(null)
            }
        }

        private fun onSetUpLoginClick(view: View) {
            clickSetUpLogin.invoke()
        }
    }

    companion object {
        private val loginTypeCode = ProfileInfoItem.ProfileInfoType.LOGIN.labelId
        private val emptyFieldStringRes = R.string.profile_field_empty
    }
}
