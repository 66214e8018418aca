/*
 * Binds a FAQ question row. It colors chosen characters of the question text, shows the search
 * icon only when there is no query, and reports taps on the row through the callback.
 */
package app.chat.holders

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import chat.R
import faq.FaqItem
import org.melvorix.ui_common.utils.setThrottledClick
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder
import com.melvorix.utils.ColorAssistant

class FaqViewHolder(
    itemView: View,
    private val onItemClick: (FaqItem) -> Unit
) : BaseViewHolder<FaqItem>(itemView) {

    override fun bind(item: FaqItem) = with(itemView) {
        // An item with no highlights gets plain text. Otherwise each highlight value is a
        // character index, and a one-character span [i, i+1) is colored, so highlights [0, 3]
        // color the first and fourth characters.
        findViewById<TextView>(R.id.question).text = if (item.highlights.isEmpty()) item.text else
            SpannableString(item.text).apply {
                item.highlights.forEach {
                    setSpan(
                        ForegroundColorSpan(
                            ColorAssistant.resolveColor(
                                context,
                                R.attr.primaryColorNew
                            )
                        ),
                        it,
                        it + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }

        // The icon is hidden whenever a search query is present; for example, the query "a" hides
        // it.
        findViewById<ImageView>(R.id.ivSearch).isVisible = item.searchQuery.isEmpty()

        findViewById<FrameLayout>(R.id.item_layout).setThrottledClick {
            onItemClick(item)
        }
    }

    companion object {
        @LayoutRes
        val layoutRes = R.layout.item_tops_faq
    }
}
