/*
 * Binds a plain rule text row, styled as a header, a bold item or ordinary body text. An empty
 * rule point hides the view. Otherwise the text appearance and margins are set again on every
 * bind, so a recycled view never keeps its previous item's style.
 */
package app.rules.ui

import android.view.View
import androidx.core.widget.TextViewCompat
import app.content.RuleModel
import app.ui.binding.SingleTextBinding
import org.melvorix.ui_common.utils.setMargins
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class TextRuleViewHolder(itemView: View) : BaseViewHolder<RuleModel>(itemView) {

    private val viewBinding = SingleTextBinding.bind(itemView)

    companion object {
        val viewType = R.layout.view_text_by_holder
    }

    override fun bind(item: RuleModel) = with(viewBinding.textView) {
        visibility = if (item.rulePoint.isNotEmpty()) View.VISIBLE else View.GONE
        if (item.rulePoint.isNotEmpty()) {
            // header is checked before href.bold, so an item with both flags gets the header
            // style. Bold items use the same Body1 appearance as plain items and differ only in
            // margins: 16, 24, 16, 0 for headers, 16, 6, 16, 8 for bold items and 16, 8, 16, 2
            // otherwise.
            when {
                item.header -> {
                    TextViewCompat.setTextAppearance(viewBinding.textView, R.style.TextAppearance_AppTheme_New_H6_Medium)
                    setMargins(
                        16f,
                        24f,
                        16f,
                        0f
                    )
                }
                item.href.bold -> {
                    TextViewCompat.setTextAppearance(viewBinding.textView, R.style.TextAppearance_AppTheme_New_Body1)
                    setMargins(
                        16f,
                        6f,
                        16f,
                        8f
                    )
                }
                else -> {
                    TextViewCompat.setTextAppearance(viewBinding.textView, R.style.TextAppearance_AppTheme_New_Body1)
                    setMargins(
                        16f,
                        8f,
                        16f,
                        2f
                    )
                }
            }
        }
        // The text is assigned even when empty, so a hidden view does not keep text from a
        // previous item.
        text = item.rulePoint
    }
}
