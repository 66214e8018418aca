/*
 * Binds one Rule to a prize row. The rule text is styled by its header flag, and an optional href
 * adds either a link caption or an image. Both extras are hidden at the start of every bind, so a
 * recycled row never keeps the previous item's extra. getCachedView keeps looked-up child views in
 * a lazily created map.
 */
package org.melvorix.slots.prises

import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import com.melvorix.ChromeTabHelper
import com.melvorix.onexnews.RulesImageManager
import com.melvorix.onexnews.data.entity.Rule
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import org.melvorix.slots.R
import org.melvorix.slots.util.IconsHelper
import org.melvorix.slots.util.StringUtils

class PrisesViewHolder(itemView: View, private val imageManager: RulesImageManager) :
    BaseViewHolder<Rule>(itemView) {

    override fun bindData(item: Rule) {
        itemView.rootView.isEnabled = false

        itemView.findViewById<TextView>(R.id.tvRuleText).apply {
            setTypeface(null, if (item.header) Typeface.BOLD else Typeface.NORMAL)
            gravity = if (item.header) Gravity.CENTER else Gravity.START
            textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            textDirection = View.TEXT_DIRECTION_LOCALE
            text = item.rulePoint
        }

        itemView.findViewById<TextView>(R.id.tvHref).visibility = View.GONE
        itemView.findViewById<ImageView>(R.id.ivImage).visibility = View.GONE

        val href = item.href
        // If all three href fields are empty, both extras stay hidden. The title takes priority:
        // when a title is set, only the text link is shown, even if an image is also set. An image
        // is shown only when there is no title.
        if (href.link.isNotEmpty() || href.img.isNotEmpty() || href.title.isNotEmpty()) {
            val openLink = {
                ChromeTabHelper.launchUrl(getCachedView(R.id.tvHref)!!.context,
                    ChromeTabHelper.createBuilder(itemView.context),
                    href.link)
            }
            when {
                href.title.isNotEmpty() -> {
                    getCachedView(R.id.tvHref)!!.visibility = View.VISIBLE
                    (getCachedView(R.id.tvHref) as TextView).text =
                        StringUtils.toSpanned("<a href=\"${href.link}\">${href.title}</a>")
                    getCachedView(R.id.tvHref)!!.setOnClickListener { openLink() }
                }
                href.img.isNotEmpty() -> {
                    getCachedView(R.id.ivImage)!!.visibility = View.VISIBLE

                    imageManager.loadImage(href.img, getCachedView(R.id.ivImage) as ImageView)
                    IconsHelper.loadWithEndpoint(href.img, getCachedView(R.id.ivImage) as ImageView)

                    // An image without a link clears any click listener left over from an earlier
                    // bind of this recycled row.
                    if (href.link.isNotEmpty()) {
                        getCachedView(R.id.ivImage)!!.setOnClickListener { openLink() }
                    } else {
                        getCachedView(R.id.ivImage)!!.setOnClickListener(null)
                    }
                }
            }
        }
    }

    private var viewCache: HashMap<Int, View?>? = null

    fun getCachedView(@IdRes id: Int): View? {
        if (null == viewCache) {
            viewCache = hashMapOf()
        }
        // A lookup that returns null is not stored, so it is retried on the next call.
        return viewCache?.get(id) ?: let {
            itemView.findViewById<View>(id)?.also {
                viewCache?.put(id, it)
            }
        }
    }
}
