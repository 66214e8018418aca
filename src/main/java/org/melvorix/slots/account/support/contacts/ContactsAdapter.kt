/*
 * Recycler adapter that shows Rule items as contact rows, inflating one layout for every position
 * and binding each row through ContactsHolder.
 */
package org.melvorix.slots.account.support.contacts

import android.view.View
import com.melvorix.onexnews.data.entity.Rule
import com.melvorix.viewcomponents.recycler.BaseSingleItemRecyclerAdapter
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import org.melvorix.games.R

class ContactsAdapter : BaseSingleItemRecyclerAdapter<Rule>() {

    override fun getItemLayoutRes(position: Int): Int = R.layout.view_contacts_item

    override fun createItemViewHolder(view: View): BaseViewHolder<Rule> {
        return ContactsHolder(view)
    }
}
