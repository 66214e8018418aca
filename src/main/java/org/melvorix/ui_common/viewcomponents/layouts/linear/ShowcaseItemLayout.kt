/*
 * A showcase section made of a title row above a horizontal RecyclerView. At construction, XML
 * attributes set the title text, the "all" text and its visibility through small function objects.
 * Setting type to any group other than BANNERS or NONE sets the title icon and adds a scroll
 * listener that vibrates as new items come into view. The open methods wrap the RecyclerView so
 * subclasses such as ShowcaseBannersLayout can change how adapters and release are handled.
 */
package org.melvorix.ui_common.viewcomponents.layouts.linear

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.showcase.getIconRes
import filters.FilterGroup
import kotlinx.android.synthetic.main.showcase_item_layout.view.*
import org.melvorix.ui_common.LayoutRes
import org.melvorix.ui_common.StyleableRes
import org.melvorix.ui_common.utils.VibrationHelper
import org.melvorix.ui_common.utils.setVisibleOrGone
import ui.attributes.AttributeLoader

open class ShowcaseItemLayout @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseLinearLayout(context, attr, defStyleAttr) {

    override val layoutView: Int
        get() = LayoutRes.showcase_item_layout

    /**
     * Checked on every scroll event, so it can be switched on or off after the listener is added.
     */
    var vibrateOnScroll: Boolean = false
    var type: FilterGroup = FilterGroup.NONE
        set(value) {
            field = value
            // Each qualifying assignment adds one more scroll listener.
            if (value !in arrayOf(FilterGroup.BANNERS, FilterGroup.NONE)) {
                addVibrationListener()
                showcase_title_view.setImageResource(value.getIconRes())
            }
        }

    /**
     * Stays false until the first newly visible item is seen. That first reveal only arms it and
     * does not vibrate.
     */
    private var vibrationPending: Boolean = false
    private var firstVisiblePosition: Int = 0
    private var lastVisiblePosition: Int = 0

    init {
        // Runs only when an AttributeSet is given. `use` closes the loader after the chained
        // reads, and "all" visibility defaults to true when the attribute is absent.
        attr?.let {
            AttributeLoader(
                context,
                attr,
                StyleableRes.ShowcaseItemLayout
            ).use { loader ->
                loader.getString(
                    StyleableRes.ShowcaseItemLayout_title_text_showcase,
                    TitleUpdater()
                ).getString(
                    StyleableRes.ShowcaseItemLayout_title_text_all_showcase,
                    AllTextUpdater()
                ).getBooleanOrDefault(
                    StyleableRes.ShowcaseItemLayout_all_showcase_visibility,
                    true,
                    AllVisibilityUpdater()
                )
            }
        }
    }

    open fun setAdapter(adapter: RecyclerView.Adapter<*>) {

        // The adapter is skipped when it is the same instance, so the RecyclerView is not reset
        // for no reason.
        if (showcase_recycler_view.adapter != adapter) {

            showcase_recycler_view.adapter = adapter

        }
    }

    open fun removeScrollListener(listener: RecyclerView.OnScrollListener) {

        showcase_recycler_view.removeOnScrollListener(listener)
    }

    open fun scrollToPosition(position: Int) {
        showcase_recycler_view.scrollToPosition(position)
    }

    open fun clearRecycledViews() {
        showcase_recycler_view.recycledViewPool.clear()
    }

    /**
     * In this class it only stops scrolling; subclasses add their own cleanup first.
     */
    open fun releaseRecycler() {
        showcase_recycler_view.stopScroll()
    }

    /**
     * Takes a string resource id and resolves it through the context.
     */
    fun setTitle(title: Int) {
        showcase_title_view.setTitle(context.getString(title))
    }

    fun setTitle(title: String) {
        showcase_title_view.setTitle(title)
    }

    fun setTitleVisibility(visibility: Boolean) {
        showcase_title_view.setVisibleOrGone(visibility)
    }

    fun setAllClickListener(listener: () -> Unit) {
        showcase_title_view.setAllClickListener(
            AllClickAdapter(listener)
        )
    }

    private fun addVibrationListener() {
        showcase_recycler_view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (!vibrateOnScroll) {
                    return
                }
                // A null adapter gives a null itemCount, which does not equal 0, so it passes this
                // check.
                val isEmpty = recyclerView.adapter?.itemCount == 0
                if (isEmpty) {
                    return
                }
                val layoutManager = recyclerView.layoutManager ?: return
                if (layoutManager is LinearLayoutManager) {
                    val firstPosition = layoutManager.findFirstVisibleItemPosition()
                    val lastPosition = layoutManager.findLastVisibleItemPosition()
                    // The check passes when at least one end is known.
                    val canRecognize =
                        firstPosition != RecyclerView.NO_POSITION || lastPosition != RecyclerView.NO_POSITION
                    if (canRecognize) {
                        // For example, with stored positions 0 to 3 and new positions 0 to 4,
                        // lastPosition 4 is greater than 3. The first such reveal only sets
                        // vibrationPending, and later reveals vibrate.
                        val somethingAdded =
                            lastPosition > lastVisiblePosition || firstPosition < firstVisiblePosition
                        if (somethingAdded) {
                            if (vibrationPending) {
                                VibrationHelper(context ?: return)
                                    .vibrate(100)
                            }
                            vibrationPending = true
                        }
                        // The stored positions are updated only when a position was recognized.
                        firstVisiblePosition = firstPosition
                        lastVisiblePosition = lastPosition
                    }
                }
            }
        })
    }

    fun setLayoutManager(layoutManager: LinearLayoutManager) {
        showcase_recycler_view.layoutManager = layoutManager
    }

    private inner class TitleUpdater : (String) -> Unit {
        override fun invoke(p1: String) {
            showcase_title_view.setTitle(p1)
        }
    }

    private inner class AllTextUpdater : (String) -> Unit {
        override fun invoke(p1: String) {
            showcase_title_view.setAllText(p1)
        }
    }

    private inner class AllVisibilityUpdater : (Boolean) -> Unit {
        override fun invoke(p1: Boolean) {
            showcase_title_view.setAllVisibility(p1)
        }
    }

    /**
     * Wraps the caller's lambda before passing it on to the title view.
     */
    private class AllClickAdapter(
        private val listener: () -> Unit
    ) : () -> Unit {
        override fun invoke() {
            listener()
        }
    }
}
