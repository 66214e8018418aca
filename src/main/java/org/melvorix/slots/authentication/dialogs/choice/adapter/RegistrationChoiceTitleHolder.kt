/*
 * Binds a section-header row, showing the recommended label when the item's top flag is set and
 * the other label when it is not.
 */
package org.melvorix.slots.authentication.dialogs.choice.adapter

import android.view.View

import com.melvorix.viewcomponents.recycler.BaseViewHolder

import kotlinx.android.synthetic.main.item_user_description.view.*

import org.melvorix.games.R
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoice

class RegistrationChoiceTitleHolder(itemView: View) :
    BaseViewHolder<RegistrationChoice>(itemView) {
    override fun bindData(item: RegistrationChoice) {
        itemView.description.text =
            if (item.top) itemView.context.getString(R.string.recommended)
            else itemView.context.getString(R.string.other)
    }
}
