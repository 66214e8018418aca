/*
 * Binds a FAQ item to its row. It colours the characters at the item's highlight offsets in the
 * brand colour and wires a throttled click that passes the item back.
 */
package faq

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import faq.FaqItem
import kotlinx.android.synthetic.main.item_faq.*
import org.melvorix.games.R
import org.melvorix.ui_common.utils.setThrottledClick
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class FaqViewHolder(itemView: View, private val onItemClick: (FaqItem) -> Unit) : BaseViewHolder<FaqItem>(itemView) {
    override fun bind(item: FaqItem) {
        // With no highlights the plain text is shown and no spannable is built.
        question.text = if (item.highlights.isEmpty()) {
            item.text
        } else {
            val spannable = SpannableString(item.text)
            // Each highlight is one character offset, coloured from it up to it + 1. An offset
            // outside the text makes setSpan throw.
            item.highlights.forEach {
                spannable.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(itemView.context, R.color.brand_1)),
                    it,
                    it + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            spannable
        }

        // Set on every bind, so a recycled row reports the item it now shows.
        question.setThrottledClick {
            onItemClick.invoke(item)
        }
    }

    companion object
}
