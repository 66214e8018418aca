/*
 * Shows CallbackNew entries, each in the item_callback layout whatever its position. Every row
 * holder gets the same delete callback, which receives the entry's id.
 */
package app.calls

import android.view.View
import callback.api.CallbackNew
import org.melvorix.games.R
import org.melvorix.ui_common.viewcomponents.recycler.BaseListAdapter
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class CallHistoryAdapter(private val deleteCallback: (String) -> Unit) :
    BaseListAdapter<CallbackNew>() {

    override fun getItemLayoutId(position: Int): Int = R.layout.item_callback

    override fun createViewHolder(view: View): BaseViewHolder<CallbackNew> =
        CallHistoryViewHolder(view, deleteCallback)
}
