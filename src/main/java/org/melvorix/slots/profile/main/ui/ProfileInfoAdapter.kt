/*
 * Shows profile fields as label and value rows. On the login row only, it offers a set-up-login
 * action while the row's content equals the empty-field placeholder. The adapter passes its
 * clickSetUpLogin callback to each ViewHolder it creates, and every bind compares the row with
 * values held in the companion.
 */
package org.melvorix.slots.profile.main.ui

import android.view.View
import com.melvorix.viewcomponents.recycler.BaseSingleItemRecyclerAdapter
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import org.melvorix.ui_common.utils.setVisibleOrGone
import kotlinx.android.synthetic.main.item_profile_info.*
import org.melvorix.games.R
import org.melvorix.slots.profile.main.models.ProfileInfoItem
import org.melvorix.slots.util.StringUtils

class ProfileInfoAdapter(
    private val clickSetUpLogin: () -> Unit
) : BaseSingleItemRecyclerAdapter<ProfileInfoItem>() {

    override fun getItemLayoutRes(position: Int): Int {
        return R.layout.item_profile_info
    }

    override fun createItemViewHolder(view: View): BaseViewHolder<ProfileInfoItem> {
        return ViewHolder(view, clickSetUpLogin)
    }

    companion object {
        private var emptyFieldValue = StringUtils.getStringOrEmpty(R.string.profile_field_empty)
        private var loginTypeId = ProfileInfoItem.Type.LOGIN.labelId
    }

    class ViewHolder(
        itemView: View,
        private val clickSetUpLogin: () -> Unit
    ) : BaseViewHolder<ProfileInfoItem>(itemView) {
        override fun bindData(item: ProfileInfoItem) = with(itemView) {
            field_label.text = context.getString(item.type.labelId)
            field_content.text = item.content
            // Both the label id and the exact placeholder text must match, and any other row hides
            // the button. The else branch is needed because a recycled view otherwise keeps the
            // previous row's visibility and click listener.
            if (item.type.labelId == loginTypeId && item.content == emptyFieldValue) {
                setting_up_login.setVisibleOrGone(true)
                setting_up_login.setOnClickListener {
                    clickSetUpLogin.invoke()
                }
            } else {
                setting_up_login.setVisibleOrGone(false)
            }
        }
    }
}
