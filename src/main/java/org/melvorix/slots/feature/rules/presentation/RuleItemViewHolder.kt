/*
 * Binds one RuleModel into a list row: it styles the rule text as a header or body line, then uses
 * item.href to show at most one extra view, either a link text or an image. Both extra views are
 * hidden at the start of every bind, and then only the one the data calls for is shown again. The
 * click action is chosen once from href.link and shared by whichever view ends up visible. Promo
 * links go back to the caller through navigateToInnerRules, and any other non-empty link opens
 * through CustomTabsLauncher.
 */
package org.melvorix.slots.feature.rules.presentation

import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.factory.user.ImageLoader
import org.melvorix.games.R
import org.melvorix.slots.util.TextFormatter
import org.melvorix.ui_common.utils.CustomTabsLauncher
import org.melvorix.ui_common.utils.dpToPx
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder
import app.content.RuleModel

class RuleItemViewHolder(
    itemView: View,
    private val imageManager: ImageLoader,
    private val navigateToInnerRules: (String) -> Unit,
) : BaseViewHolder<RuleModel>(itemView) {

    override fun bind(item: RuleModel) {
        with(itemView.findViewById<TextView>(R.id.tvRuleText)) {
            // Header rows are bold, 20 sp and white; all other rows are normal weight, 15 sp and
            // base_200, with size set in sp by the TextView textSize property.
            setTypeface(null, if (item.header) Typeface.BOLD else Typeface.NORMAL)
            gravity = Gravity.START
            textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            if (item.header) {
                textSize = 20f
                setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
            } else {
                textSize = 15f
                setTextColor(ContextCompat.getColor(itemView.context, R.color.base_200))
            }
            textDirection = View.TEXT_DIRECTION_LOCALE
            text = item.rulePoint
        }

        val tvHref = itemView.findViewById<TextView>(R.id.tvHref)
        val ivImage = itemView.findViewById<ImageView>(R.id.ivImage)
        // Holders are reused, so without this reset a row that showed an image or link before
        // would keep it for an item that has neither.
        tvHref.isVisible = false
        ivImage.isVisible = false
        with(item.href) {
            // When imageUrl and description are both empty, nothing below runs and both extra
            // views stay hidden, whatever link holds.
            if (imageUrl.isNotEmpty() || description.isNotEmpty()) {
                // Promo links are handled inside the app, other links open in a browser tab
                val adapterClickAction: () -> Unit = when {
                    // The match ignores case, and only the text after the last '=' is passed on,
                    // so a link ending in "open/promo?id=42" calls navigateToInnerRules("42").
                    link.isNotEmpty() && link.contains("open/promo?id=", true) -> {
                        {
                            navigateToInnerRules(link.substringAfterLast("="))
                        }
                    }
                    // Any other non-empty link opens in a browser tab; an empty link falls to the
                    // no-op action, so the view still shows but a tap does nothing.
                    link.isNotEmpty() -> {
                        {
                            CustomTabsLauncher.openUrl(tvHref.context, link)
                        }
                    }
                    else -> {
                        {}
                    }
                }

                // Description takes precedence: when both description and imageUrl are set, only
                // the link text is shown and the image stays hidden.
                if (this.description.isNotEmpty()) {
                    tvHref.isVisible = true
                    // Wrapping the description in an anchor makes it render as a link, while the
                    // tap itself runs adapterClickAction through the listener below.
                    tvHref.text = TextFormatter.fromHtml2("<a href=\"${this.link}\">${this.description}</a>")
                    tvHref.setOnClickListener { adapterClickAction() }
                } else if (this.imageUrl.isNotEmpty()) {
                    ivImage.isVisible = true
                    // Corners are rounded by 12 dp, converted to pixels for the current screen
                    // density.
                    imageManager.loadImage(
                        imageUrl,
                        ivImage,
                        RoundedCorners(dpToPx(12))
                    )

                    // The image gets a click listener only when link is set.
                    if (this.link.isNotEmpty()) {
                        ivImage.setOnClickListener { adapterClickAction() }
                    } else {
                        // Clearing the listener stops a reused image view from keeping the
                        // previous row's click action.
                        ivImage.setOnClickListener(null)
                    }
                }
            }
        }
    }

    companion object
}
