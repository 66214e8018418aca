/*
 * Recycler adapter that renders each CallbackNew in an item_callback row and passes deleteCallback
 * to every holder, so a row's cancel button can report that callback's id.
 */
package org.melvorix.slots.account.support.callback.adapters

import android.view.View
import com.melvorix.viewcomponents.recycler.BaseSingleItemRecyclerAdapter
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import org.melvorix.games.R
import org.melvorix.slots.account.support.callback.model.CallbackNew

/**
 * @param deleteCallback receives the id of the callback to delete
 */
class SupportCallbackAdapter(private val deleteCallback: (String) -> Unit) : BaseSingleItemRecyclerAdapter<CallbackNew>() {

    override fun createItemViewHolder(view: View): BaseViewHolder<CallbackNew> = SupportCallbackHolder(view, deleteCallback)

    override fun getItemLayoutRes(position: Int) = R.layout.item_callback

}
