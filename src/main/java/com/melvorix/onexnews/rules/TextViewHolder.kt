/*
 * Binds one Rule into a list row: its rulePoint text, in bold and centred when header is set, plus
 * at most one link element taken from href. A non-empty title shows as a clickable HTML link.
 * Otherwise a non-empty img is loaded through the image manager and opens the link on click only
 * when a link exists. Views are looked up by id once and reused from a cache.
 */
package com.melvorix.onexnews.rules

import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.melvorix.ChromeTabHelper
import com.melvorix.onexnews.R
import com.melvorix.onexnews.RulesImageManager
import com.melvorix.onexnews.data.entity.Rule
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import org.melvorix.ui_common.utils.setVisibleOrGone
import java.util.HashMap

class TextViewHolder(itemView: View, private val imageManager: RulesImageManager) : BaseViewHolder<Rule>(itemView) {

    companion object {
        var layoutId: Int = R.layout.view_rule_x
    }

    /**
     * Maps each view id to the view found under containerView. It is created on the first lookup.
     */
    private var viewCache: HashMap<Int, View?>? = null

    override fun bindData(item: Rule) = with(item) {

        findCachedView<TextView>(R.id.tvRuleText).setVisibleOrGone(rulePoint.isNotEmpty())

        with(findCachedView<TextView>(R.id.tvRuleText)) {
            if (rulePoint.isNotEmpty()) {
                // Non-header rows reset to NORMAL and START so a recycled row loses a previous
                // header's styling.
                setTypeface(null, if (header) Typeface.BOLD else Typeface.NORMAL)

                gravity         = if (header) Gravity.CENTER else Gravity.START
                textAlignment   = if (header) View.TEXT_ALIGNMENT_CENTER else View.TEXT_ALIGNMENT_TEXT_START
            }

            // Text is set even when empty, so a reused row never keeps an earlier rule's text.
            text = rulePoint
        }

        // Hide both link views and clear their listeners first, because a recycled holder still
        // carries the last bound rule's state.
        with(findCachedView<TextView>(R.id.tvHref)) {
            visibility = View.GONE
        }
        with(findCachedView<ImageView>(R.id.ivImage)) {
            visibility = View.GONE
        }

        findCachedView<TextView>(R.id.tvHref).setOnClickListener {  }
        findCachedView<ImageView>(R.id.ivImage).setOnClickListener { }


        with(href) {
            if (link.isNotEmpty() || img.isNotEmpty() || title.isNotEmpty()) {

                fun openLink() {
                    ChromeTabHelper.openUrl(findCachedView<TextView>(R.id.tvHref).context, link)
                }

                // When both title and img are set, the title wins and the image stays hidden.
                if (title.isNotEmpty()) {
                    findCachedView<TextView>(R.id.tvHref).visibility = View.VISIBLE
                    findCachedView<TextView>(R.id.tvHref).text = "<a href=\"$link\">$title</a>".toSpanned()
                    findCachedView<TextView>(R.id.tvHref).setOnClickListener { openLink() }
                } else if (img.isNotEmpty()) {
                    findCachedView<ImageView>(R.id.ivImage).visibility = View.VISIBLE
                    imageManager.loadImage(img, findCachedView<ImageView>(R.id.ivImage))

                    if (link.isNotEmpty()) findCachedView<ImageView>(R.id.ivImage).setOnClickListener { openLink() }
                }
            }
        }
    }

    /**
     * Use like kotlin-android-extensions plugin
     */
    fun <T : View?> findCachedView(i: Int): T {
        if (viewCache == null) viewCache = HashMap()

        // The cast to T is unchecked, so the caller must request the type that matches the view
        // behind the id.
        return viewCache!!.getOrPut(key = i) { containerView?.findViewById(i) } as T
    }

    // Html.fromHtml(String) is deprecated since API 24
    private fun String.toSpanned(): Spanned {
        // On API 24 and later, FROM_HTML_MODE_LEGACY keeps the same parsing as the one-argument
        // call used on older versions.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(this,Html.FROM_HTML_MODE_LEGACY)
        }else{
            Html.fromHtml(this)
        }
    }
}
