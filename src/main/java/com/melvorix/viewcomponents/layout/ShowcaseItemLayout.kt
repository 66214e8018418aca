/*
 * Wraps a titled RecyclerView showcase. The title view is filled from XML attributes at
 * construction, and the recycler's adapter, layout manager and scrolling are driven through small
 * delegating methods. Setting `type` to anything other than BANNERS or NONE attaches a scroll
 * listener. That listener keeps the last seen first and last visible positions in two fields and
 * vibrates when a new item comes into view, but only while `vibrateOnScroll` is true. It reads
 * positions only through a LinearLayoutManager, so `setLayoutManager` must supply one for
 * vibration to happen.
 */
package com.melvorix.viewcomponents.layout

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvorix.onexcore.configs.ShowcaseType
import com.melvorix.utils.AttributeLoader
import com.melvorix.utils.VibrateUtil
import com.melvorix.viewcomponents.R
import com.melvorix.viewcomponents.linearlayout.BaseLinearLayout
import org.melvorix.ui_common.utils.setVisibleOrGone
import kotlinx.android.synthetic.main.showcase_item_layout.view.*

open class ShowcaseItemLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseLinearLayout(context, attrs, defStyleAttr) {

    // Visible range from the previous onScrolled call. It starts at 0..0, so the first scroll that
    // shows any item past position 0 counts as leaving the range.
    private var firstVisiblePosition = 0
    private var lastVisiblePosition = 0

    // Becomes true on the first out-of-range move and stays true, so every later out-of-range move
    // vibrates.
    private var scrolledOutOfRange = false
    // Read on every scroll event, so it can be switched after the listener is attached without
    // re-adding it.
    var vibrateOnScroll = false

    override fun getLayoutView(): Int {
        return R.layout.showcase_item_layout
    }

    var type: ShowcaseType = ShowcaseType.NONE
        set(value) {
            field = value
            // For example, BANNERS or NONE leave the recycler without the vibration listener,
            // while any other type attaches it.
            if (!arrayOf(ShowcaseType.BANNERS, ShowcaseType.NONE).contains(value)) {
                addVibrationScrollListener()
            }
        }

    init {
        // Without attributes, as when the view is built in code, the title keeps the defaults of
        // its own layout.
        attrs?.let {
            AttributeLoader(context, attrs, R.styleable.ShowcaseItemLayout)
                .use {
                    it.loadString(R.styleable.ShowcaseItemLayout_title_text_showcase) {
                        showcase_title_view.setTitle(it)
                    }
                    it.loadString(R.styleable.ShowcaseItemLayout_title_text_all_showcase) {
                        showcase_title_view.setAllText(it)
                    }
                    // The "all" label is visible unless the attribute explicitly says otherwise.
                    it.loadBoolean(R.styleable.ShowcaseItemLayout_all_showcase_visibility, true) {
                        showcase_title_view.setAllVisibility(it)
                    }
                }
        }
    }

    open fun clearRecycledViews() {
        showcase_recycler_view.recycledViewPool.clear()
    }

    open fun removeScrollListener(scrollListener: RecyclerView.OnScrollListener) {
        showcase_recycler_view.removeOnScrollListener(scrollListener)
    }

    open fun smoothScrollToPosition(position: Int) {
        showcase_recycler_view.smoothScrollToPosition(position)
    }

    open fun stopScrolling() {
        showcase_recycler_view.stopScroll()
    }

    open fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        // Reassigning the same adapter would make RecyclerView drop and rebind its current views,
        // so it is skipped.
        if (showcase_recycler_view.adapter != adapter) {
            showcase_recycler_view.adapter = adapter
        }
    }

    fun setAllClickListener(clickListener: () -> Unit) {
        showcase_title_view.setAllClickListener { clickListener() }
    }

    fun setLayoutManager(linearLayoutManager: LinearLayoutManager) {
        showcase_recycler_view.layoutManager = linearLayoutManager
    }

    fun setTitle(title: Int) {
        showcase_title_view.setTitle(context.getString(title))
    }

    fun setTitleVisibility(visible: Boolean) {
        showcase_title_view.setVisibleOrGone(visible)
    }

    fun setTitle(title: String) {
        showcase_title_view.setTitle(title)
    }

    // Vibrates when the visible range moves past the previously seen range (skipped on the first such move).
    private fun addVibrationScrollListener() {
        showcase_recycler_view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // A missing adapter gives null, which is not 0, so that case does not return here.
                if (!vibrateOnScroll || recyclerView.adapter?.itemCount == 0) {
                    return
                }

                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return

                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

                // Both positions are NO_POSITION only when nothing is laid out; returning keeps
                // the stored range unchanged.
                if (firstVisibleItemPosition == RecyclerView.NO_POSITION && lastVisibleItemPosition == RecyclerView.NO_POSITION) {
                    return
                }

                // For example, with a stored range of 0..2, a new range of 1..3 passes because 3 >
                // 2. Scrolling back to 0..2 passes too because 0 < 1, so a newly exposed item in
                // either direction counts.
                if (lastVisibleItemPosition > this@ShowcaseItemLayout.lastVisiblePosition ||
                    firstVisibleItemPosition < this@ShowcaseItemLayout.firstVisiblePosition
                ) {
                    if (scrolledOutOfRange) {
                        VibrateUtil(context ?: return).vibrate(100L)
                    }
                    scrolledOutOfRange = true
                }

                // Stored on every event, so each comparison is against the immediately preceding
                // range, not the widest range seen so far.
                this@ShowcaseItemLayout.firstVisiblePosition = firstVisibleItemPosition
                this@ShowcaseItemLayout.lastVisiblePosition = lastVisibleItemPosition
            }
        })
    }
}
