/*
 * Lays out a title followed by a wrapping set of chips, one chip for each item passed to setItems.
 * The flex settings and the title are applied in onFinishInflate, which Android calls after XML
 * inflation. Each call to setItems removes only the chips it added before, so the title stays in
 * place, and then builds new chips from the image provider and click listener held at that moment.
 * A tap on any chip goes through setThrottledClick to the single stored item listener.
 */
package org.melvorix.ui_common.viewcomponents.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import com.melvorix.utils.ColorAssistant
import com.google.android.flexbox.AlignContent
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import images.BaseGamesRequest
import org.melvorix.ui_common.AttrRes
import org.melvorix.ui_common.DimenResources
import org.melvorix.ui_common.StringResources
import org.melvorix.ui_common.utils.setThrottledClick

internal class MultiLineChipsListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FlexboxLayout(context, attrs) {

    /**
     * Passed into each chip's constructor, so it must be set before setItems. Chips that already
     * exist keep the provider they were given.
     */
    private var imageProvider: BaseGamesRequest? = null

    /**
     * Tracks only the chips, so a re-render can remove them without touching the title view.
     */
    private val chipViews = mutableListOf<MultiLineChipView>()

    /**
     * Created on first access, which happens in onFinishInflate when the title is added.
     */
    private val titleTextView: TextView by lazy { createTitleTextView() }

    private val chipHorizontalMargin = resources.getDimension(DimenResources.space_8).toInt()
    private val chipVerticalMargin = resources.getDimension(DimenResources.space_16).toInt()

    /**
     * Defaults to a no-op, so a tap before any listener is set does nothing.
     */
    private var itemClickListener: (ChipsListViewItem) -> Unit = {}

    /**
     * Wrap plus FLEX_START on every axis packs the chips left to right and top to bottom, and
     * starts a new line when one is full.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        JustifyContent.FLEX_START.also(::setJustifyContent)
        AlignItems.FLEX_START.also(::setAlignItems)
        AlignContent.FLEX_START.also(::setAlignContent)
        FlexWrap.WRAP.also(::setFlexWrap)
        addView(titleTextView)
    }

    fun setImageProvider(imageProvider: BaseGamesRequest) {
        this.imageProvider = imageProvider
    }

    fun setItemClickListener(listener: (ChipsListViewItem) -> Unit) {
        itemClickListener = listener
    }

    fun setItems(items: List<ChipsListViewItem>) {
        renderChips(items)
    }

    /**
     * Replaces the chips rather than appending: a list of three items after a list of five leaves
     * three chips, not eight.
     */
    private fun renderChips(items: List<ChipsListViewItem>) {
        chipViews.forEach(::removeView)
        chipViews.clear()

        items.z0().forEach { item ->

            MultiLineChipView(context, imageProvider).apply {
                // The lambda captures this chip's item and reads itemClickListener only at tap
                // time, so a listener set after setItems still receives the taps.
                setThrottledClick { itemClickListener.invoke(item) }
                layoutParams = FlexboxLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // Only left and top margins are set, matching the title, so each chip is
                    // spaced from the one before it and from the row above.
                    setMargins(chipHorizontalMargin, chipVerticalMargin, 0, 0)
                }
                bindChip(item.id, item.imageId, item.name)
            }.also { chipContainer ->
                addView(chipContainer)
                chipViews.add(chipContainer)
            }
        }
    }

    private fun createTitleTextView() = TextView(context).apply {
        layoutParams = createTitleLayoutParams()
        setTextColor(
            ColorAssistant.resolveColor(context, AttrRes.textColorPrimaryNew)
        )
        typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        text = context.getText(StringResources.popular_search)
        textSize = 14f
    }

    /**
     * With MATCH_PARENT width the title fills its own flex line, so the first chip starts on the
     * next line.
     */
    private fun createTitleLayoutParams() = FlexboxLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
    ).apply {
        setMargins(chipHorizontalMargin, chipVerticalMargin, 0, 0)
    }

    /**
     * Data for one chip. The id, image id and name are passed to bindChip, and the whole item goes
     * to the click listener.
     */
    data class ChipsListViewItem(val id: Long, val name: String, val imageId: String)
}
