/*
 * Shows items in a bottom sheet as a vertical text list, hands the tapped item to a callback, then
 * closes. Only newInstance fills the items and callback and sets configured, which initViews
 * checks before it attaches the layout manager and adapter.
 */
package org.melvorix.slots.base.dialog.bottomtextlist

import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.android.synthetic.main.recycler_view_dialog.*
import org.melvorix.games.R
import org.melvorix.slots.feature.base.presentation.dialog.BaseBottomSheetMoxyDialog

class BottomTextListDialog<T : MessageValue> : BaseBottomSheetMoxyDialog() {

    /**
     * The callback and items live only in plain fields set by newInstance. A dialog the system
     * recreates has neither, so it closes itself.
     */
    private var callback: ((T) -> Unit) = {}
    private var items: List<T> = listOf()
    private var configured = false

    override fun getLayoutId(): Int = R.layout.recycler_view_dialog

    override fun initViews() {
        super.initViews()
        if (!configured) {
            dismissAllowingStateLoss()
            return
        }
        dialog?.let {
            it.recycler_view.layoutManager = LinearLayoutManager(requireContext())
            // Each row tap calls the callback before dismissing, and dismissAllowingStateLoss lets
            // the close go through even after the host has saved its state.
            it.recycler_view.adapter = TextListAdapter(items, itemClick = {
                callback(it)
                dismissAllowingStateLoss()
            })
        }
    }

    companion object {
        fun <T : MessageValue> newInstance(
            values: List<T>,
            callback: (T) -> Unit
        ): BottomTextListDialog<T> = BottomTextListDialog<T>().apply {
            this.callback = callback
            this.items = values
            configured = true
        }

        val TAG: String = BottomTextListDialog::class.java.simpleName
    }
}
