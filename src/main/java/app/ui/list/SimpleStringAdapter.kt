/*
 * Shows plain strings as numbered single-line rows in the platform's simple list item layout.
 */
package app.ui.list

import android.view.View
import android.widget.TextView
import org.melvorix.ui_common.viewcomponents.recycler.BaseListAdapter
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class SimpleStringAdapter: BaseListAdapter<String>() {
    override fun createViewHolder(v: View): BaseViewHolder<String> {
        return StringViewHolder(v)
    }

    override fun getItemLayoutId(i: Int): Int {
        return android.R.layout.simple_list_item_1
    }

    class StringViewHolder(itemView: View): BaseViewHolder<String>(itemView) {
        override fun bind(item: String) = with(itemView.findViewById<TextView>(android.R.id.text1)) {
            // Minimum heights and padding are cleared so each row hugs its text, as in the prize
            // rule adapter.
            minimumHeight = 0
            minHeight = 0
            setPadding(0, 0,0, 0)
            setTextAppearance(context, org.melvorix.games.R.style.AppText_Base300_14)
            // Alignment follows the layout direction's start, so right-to-left layouts align the
            // text to the right.
            textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            // Shown number is the adapter position plus one, so position 0 gives "1. item".
            text = "${adapterPosition + 1}. $item"
        }
    }
}
