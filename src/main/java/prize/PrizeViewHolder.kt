/*
 * Binds one rule line into a prize row. Header lines are bold and centered, and other lines are
 * plain and start-aligned. The item's href then decides any extra content. It is either a tappable
 * HTML link built from its description or an image loaded from its URL. Both open the link through
 * CustomTabsLauncher.
 */
package prize

import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.content.RuleModel
import app.images.ImageLoader
import app.ui.ids.ViewIds
import org.melvorix.slots.util.GlideImageLoader
import org.melvorix.slots.util.TextFormatter
import org.melvorix.ui_common.utils.CustomTabsLauncher
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class PrizeViewHolder(itemView: View, private val imageManager: ImageLoader) :
    BaseViewHolder<RuleModel>(itemView) {
    override fun bind(item: RuleModel) {
        val itemRoot = itemView.rootView
        itemRoot.isEnabled = false
        itemView.findViewById<TextView>(ViewIds.tvRuleText).apply {
            setTypeface(null, if (item.header) Typeface.BOLD else Typeface.NORMAL)
            gravity = if (item.header) Gravity.CENTER else Gravity.START
            textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            textDirection = View.TEXT_DIRECTION_LOCALE
            text = item.rulePoint
        }
        // Both extras are hidden first because holders are reused. Without this, a previous item's
        // link or image would stay visible.
        itemView.findViewById<TextView>(ViewIds.tvHref).visibility = View.GONE
        itemView.findViewById<ImageView>(ViewIds.ivImage).visibility = View.GONE
        item.href.run {
            // If only link is set, neither branch below matches, and both views stay hidden.
            if (link.isNotEmpty() || imageUrl.isNotEmpty() || description.isNotEmpty()) {

                val doAction = {
                    val context = containerView.findViewById<TextView>(ViewIds.tvHref).context
                    CustomTabsLauncher.openUrl(context, link)
                }
                when {
                    // Description takes priority. When both description and imageUrl are set, only
                    // the text link is shown and the image stays hidden.
                    description.isNotEmpty() -> {
                        val tvHref = containerView.findViewById<TextView>(ViewIds.tvHref)
                        tvHref.visibility = View.VISIBLE
                        tvHref.text =
                            TextFormatter.fromHtml2("""<a href="$link">$description</a>""")
                        tvHref.setOnClickListener { doAction() }
                    }
                    imageUrl.isNotEmpty() -> {
                        val ivImage = containerView.findViewById<ImageView>(ViewIds.ivImage)
                        ivImage.visibility = View.VISIBLE
                        imageManager.loadImage(imageUrl, ivImage)
                        GlideImageLoader().loadPlaceholderImage(imageUrl, ivImage, org.melvorix.games.R.drawable.placeholder, 4f)
                        // Clearing the listener removes one left by an earlier item, so an image
                        // without a link does nothing when tapped.
                        if (link.isNotEmpty()) {
                            ivImage.setOnClickListener { doAction() }
                        } else {
                            ivImage.setOnClickListener(null)
                        }
                    }
                }
            }
        }
    }

    companion object
}
