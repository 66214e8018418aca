/*
 * Binds a ReturnValue title into one row of return_value_item_layout and sets the gravity of that
 * row by comparing the direction of the title with the direction of the surrounding context.
 */
package com.melvorix.viewcomponents.view

import android.view.Gravity
import android.view.View
import androidx.core.text.BidiFormatter
import com.melvorix.viewcomponents.R
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import kotlinx.android.synthetic.main.return_value_item_layout.view.*

class ReturnValueHolder(itemView: View) : BaseViewHolder<ReturnValue>(itemView) {

    override fun bindData(item: ReturnValue) {
        itemView.title_view.text = item.title
        val bidiFormatter = BidiFormatter.getInstance()
        // isRtl judges the title string itself rather than the locale; for example, a
        // right-to-left title in a right-to-left context stays START.
        val isRtl = bidiFormatter.isRtl(itemView.title_view.text.toString())
        // Non-RTL text in an RTL context is aligned to the end
        if (BidiFormatter.getInstance().isRtlContext && !isRtl) {
            itemView.title_view.gravity = Gravity.END
        } else {
            itemView.title_view.gravity = Gravity.START
        }
    }

    companion object  {
        val layoutRes = R.layout.return_value_item_layout
    }
}
