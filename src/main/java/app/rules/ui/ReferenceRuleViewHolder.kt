/*
 * Binds a rule row that shows the href description as a tappable reference, plus an optional rule
 * text. A tap opens the deeplink if one is present and otherwise passes href.link to linkClick.
 * RuleAdapter routes an item here whenever its href description is non-empty.
 */
package app.rules.ui

import android.view.View
import app.content.RuleModel
import app.ui.binding.HrefRuleBinding
import org.melvorix.ui_common.utils.setThrottledClick
import org.melvorix.ui_common.utils.Timeout
import org.melvorix.ui_common.utils.openDeeplink
import org.melvorix.slots.util.TextFormatter
import org.melvorix.ui_common.utils.removeUrlUnderlines
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class ReferenceRuleViewHolder(itemView: View, private val linkClick: (link: String) -> Unit) : BaseViewHolder<RuleModel>(itemView) {
    private val viewBinding = HrefRuleBinding.bind(itemView)

    companion object {
        val viewType = R.layout.view_rule_ref
    }

    private fun RuleModel.hasContent() = href.run {
        link.isNotEmpty() || imageUrl.isNotEmpty() || description.isNotEmpty()
    }

    private fun RuleModel.openLink() {
        if (href.deeplink.isNotEmpty()) {
            itemView.context.openDeeplink(href.deeplink)
        } else {
            linkClick.invoke(href.link)
        }
    }

    private fun bindReference(item: RuleModel) {
        val tvRule = viewBinding.hrefTextView
        tvRule.visibility = View.VISIBLE
        // The description is wrapped in a bare anchor element and formatted as HTML; the tap
        // itself is handled by the throttled listener below rather than by the markup.
        tvRule.text = TextFormatter.fromHtml2("<a>${item.href.description}</a>")
        tvRule.setThrottledClick(Timeout.TIMEOUT_500) { item.openLink() }
    }

    override fun bind(item: RuleModel) {
        if (item.hasContent()) {
            bindReference(item)
        } else {
            viewBinding.hrefTextView.visibility = View.GONE
        }
        // Runs on every bind, including when the reference view has just been hidden.
        viewBinding.hrefTextView.removeUrlUnderlines()
        viewBinding.run {
            // Because this uses isBlank, a whitespace-only rule point is hidden, unlike the
            // isNotEmpty checks in the other rule holders.
            ruleTextView.visibility = if (item.rulePoint.isBlank()) View.GONE else View.VISIBLE
            ruleTextView.text = item.rulePoint
        }
    }
}
