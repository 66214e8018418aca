/*
 * Binds a rule row that shows an image and, below it, an optional rule text. The image is loaded
 * through ImageLoader with a fallback. Tapping it opens the rule's deeplink when one is set;
 * otherwise the plain link goes to the linkClick callback that RuleAdapter supplies.
 */
package app.rules.ui

import android.view.View
import app.content.RuleModel
import app.images.ImageLoader
import app.ui.binding.RuleItemBinding
import org.melvorix.ui_common.utils.setThrottledClick
import org.melvorix.ui_common.utils.Timeout
import org.melvorix.ui_common.utils.openDeeplink
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class ImageRuleViewHolder(itemView: View, private val imageManager: ImageLoader, private val linkClick: (link: String) -> Unit) : BaseViewHolder<RuleModel>(itemView) {

    private val viewBinding = RuleItemBinding.bind(itemView)

    companion object {
        val viewType = R.layout.view_rule_image
    }

    override fun bind(item: RuleModel) = with(item.href) {
        if (link.isNotEmpty() || imageUrl.isNotEmpty() || description.isNotEmpty()) {
            // The deeplink takes precedence: if both deeplink and link are non-empty, only the
            // deeplink is opened and linkClick is not called.
            val linkAction: () -> Unit = {
                if (deeplink.isNotEmpty()) {
                    itemView.context.openDeeplink(deeplink)
                } else {
                    linkClick.invoke(link)
                }
            }
            viewBinding.imageView.visibility = View.VISIBLE
            imageManager.loadImageWithFallback(imageUrl, viewBinding.imageView)
            if (link.isNotEmpty()) {
                viewBinding.imageView.setThrottledClick(Timeout.TIMEOUT_500) { linkAction() }
            } else {
                // Holders are recycled, so without clearing, an item that has no link would keep
                // the click action of the item previously bound here.
                viewBinding.imageView.setOnClickListener(null)
            }
        }
        if (item.rulePoint.isNotEmpty()) {
            viewBinding.ruleTextView.visibility = View.VISIBLE
            viewBinding.ruleTextView.text = item.rulePoint
        } else {
            viewBinding.ruleTextView.visibility = View.GONE
        }
    }
}
