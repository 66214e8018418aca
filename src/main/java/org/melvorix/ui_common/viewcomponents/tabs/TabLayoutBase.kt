/*
 * Gives tab layouts a shared label setup. Each added tab that has no custom view gets an inflated
 * text view that copies the size, colors and typeface of the library's own label, then applies the
 * all-caps flag read from XML. Subclasses adjust that label through configureTabText, which runs
 * before the label is installed as the tab's custom view.
 */
package org.melvorix.ui_common.viewcomponents.tabs

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textview.MaterialTextView
import org.melvorix.ui_common.LayoutRes
import org.melvorix.ui_common.StyleableRes
import org.melvorix.ui_common.utils.findFirstChildOfType

abstract class TabLayoutBase @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
) : TabLayout(context, attr) {

    /**
     * Defaults to true when the attribute is absent or no attribute set is given.
     */
    private var textAllCaps: Boolean = true

    init {
        val array = context.obtainStyledAttributes(attr, StyleableRes.TabLayoutBase)
        try {
            textAllCaps = array.getBoolean(StyleableRes.TabLayoutBase_textAllCaps, true)
        } finally {
            // The typed array is recycled in finally, so it is released even if reading the
            // attribute throws.
            array.recycle()
        }
    }

    override fun addTab(tab: Tab, position: Int, selectInTab: Boolean) {
        super.addTab(tab, position, selectInTab)
        // This must come after super.addTab, because tab.view and its native text view exist only
        // once the library has added the tab.
        inflateTabView(tab, position)
    }

    // Replaces the default tab label with a custom text view styled like the native one.
    private fun inflateTabView(tab: Tab, position: Int) {
        if (tab.customView == null) {
            val tabView = tab.view
            val nativeTextView = tabView.findFirstChildOfType(MaterialTextView::class)
            val tabLayout =
                (context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater)?.inflate(
                    LayoutRes.tab_layout_cusom_view,
                    tabView,
                    false
                )
            tabLayout ?: return
            val textView = tabLayout.findViewById<TextView>(android.R.id.text1)
            // Without a native label nothing is copied, the hook is skipped and the tab keeps the
            // library's default view.
            if (nativeTextView != null) {
                textView.copyTextStyle(nativeTextView)
                textView.isAllCaps = textAllCaps
                configureTabText(position, tabView, textView, nativeTextView)
                tab.setCustomView(textView)
            }
        }
    }

    // Hook for subclasses to adjust the custom tab text view.
    protected open fun configureTabText(position: Int, view: ViewGroup, textView: TextView, nativeTextView: TextView) {
    }

    private fun TextView.copyTextStyle(other: MaterialTextView) {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, other.textSize)
        setTextColor(other.textColors)
        typeface = other.typeface
    }

    private companion object
}
