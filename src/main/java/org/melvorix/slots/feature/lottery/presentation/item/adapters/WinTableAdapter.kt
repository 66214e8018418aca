/*
 * Lists WinTableResult rows; createViewHolder ignores viewType and always returns a
 * WinTableViewHolder, which does all coloring and text binding.
 */
package org.melvorix.slots.feature.lottery.presentation.item.adapters

import android.view.View
import org.melvorix.slots.tickets.WinTableResult
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder
import org.melvorix.ui_common.viewcomponents.recycler.multiple.MultipleAdapter

class WinTableAdapter : MultipleAdapter<WinTableResult>() {
    override fun createViewHolder(
        view: View,
        viewType: Int
    ): BaseViewHolder<WinTableResult> {
        return WinTableViewHolder(view)
    }
}
