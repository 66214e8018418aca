/*
 * Binds one Rule to a list row. It first styles the rule text as a header or a body line, then may
 * show a link title or an image beneath it. The tap action is chosen before either widget is
 * shown. A promo deeplink opens inner rules by id; otherwise a plain link opens in a Chrome custom
 * tab. When both a title and an image exist, the title wins.
 */
package org.melvorix.slots.rules

import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import com.melvorix.ChromeTabHelper
import com.melvorix.onexnews.RulesImageManager
import com.melvorix.onexnews.data.entity.Rule
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import kotlinx.android.synthetic.main.view_rules.*
import kotlinx.android.synthetic.main.view_rules.view.*
import org.melvorix.games.R
import org.melvorix.slots.util.ColorUtils
import org.melvorix.slots.util.IconsHelper
import org.melvorix.slots.util.StringUtils

class TextViewRuleHolder(
    itemView: View,
    private val imageManager: RulesImageManager,
    private val navigateToInnerRules: (String) -> Unit
) : BaseViewHolder<Rule>(itemView) {

    companion object;

    override fun bindData(item: Rule) {
        itemView.tvRuleText.apply {
            // Header rules get bold 20sp white text; other rules get regular 15sp text in
            // base_200.
            setTypeface(null, if (item.header) Typeface.BOLD else Typeface.NORMAL)
            gravity = if (item.header) Gravity.CENTER else Gravity.START
            textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            if (item.header) {
                textSize = 20f
                setTextColor(ColorUtils.getAppColor(R.color.white))
            } else {
                textSize = 15f
                setTextColor(ColorUtils.getAppColor(R.color.base_200))
            }
            textDirection = View.TEXT_DIRECTION_LOCALE
            text = item.rulePoint
        }

        // Both extras are hidden first, so a recycled row never keeps the link or image of the
        // item it showed before.
        itemView.tvHref.visibility = View.GONE
        itemView.ivImage.visibility = View.GONE

        // With neither an image nor a title, only the text is shown, even if a link or deeplink is
        // set.
        if (item.href.img.isNotEmpty() || item.href.title.isNotEmpty()) {
            // Stays a no-op when there is neither a promo deeplink nor a link, so tapping does
            // nothing.
            var jump: () -> Unit = {}

            // The match ignores case, and a promo deeplink takes precedence over a plain link when
            // both are set.
            if (item.href.deeplink.isNotEmpty() && item.href.deeplink.contains(
                    "open/promo?id=",
                    true
                )
            ) {
                // Everything after the first '=' becomes the id. For example, "open/promo?id=42"
                // yields "42".
                val id = item.href.deeplink.substringAfter("=")
                jump = { navigateToInnerRules(id) }
            } else if (item.href.link.isNotEmpty()) {
                jump = {
                    ChromeTabHelper.launchUrl(
                        tvHref.context,
                        ChromeTabHelper.createBuilder(itemView.context),
                        item.href.link
                    )
                }
            }

            if (item.href.title.isNotEmpty()) {
                tvHref.visibility = View.VISIBLE
                // The anchor only makes the title look like a link. The tap is handled by the
                // listener below.
                tvHref.text =
                    StringUtils.toSpanned("<a href=\"${item.href.link}\">${item.href.title}</a>")
                tvHref.setOnClickListener { jump() }
            } else if (item.href.img.isNotEmpty()) {
                ivImage.visibility = View.VISIBLE
                imageManager.loadImage(item.href.img, ivImage)
                IconsHelper.loadWithEndpoint(item.href.img, ivImage)
                // Clearing the listener stops a recycled image from running the previous row's
                // action.
                if (item.href.link.isNotEmpty()) {
                    ivImage.setOnClickListener { jump() }
                } else {
                    ivImage.setOnClickListener(null)
                }
            }
        }
    }
}
