/*
 * Base for tab layouts that swap each tab's native label for an inflated text view. After the
 * superclass's e runs for a tab, customizeTab copies the native label's style onto the new view,
 * applies allCaps and padding, and lets the subclass adjust it. It then hands the view to tab.o.
 * allCaps is read once from the styled attributes.
 */
package com.melvorix.viewcomponents.tabs

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.tabs.TabLayout
import com.melvorix.utils.findFirstChildOfType
import com.melvorix.utils.setPaddings
import com.melvorix.viewcomponents.R

abstract class TabLayoutBase @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TabLayout(context, attrs) {

    private var allCaps = true

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.TabLayoutBase)
        try {
            // Defaults to true when the attribute is absent; the finally block recycles the typed
            // array even if reading fails.
            allCaps = ta.getBoolean(R.styleable.TabLayoutBase_textAllCaps, true)
        } finally {
            ta.recycle()
        }
    }

    // Replaces the tab's native label with a custom text view styled like it
    private fun customizeTab(tab: Tab, position: Int) {
        // The tab is changed only when tab.d() returns null.
        if (tab.d() == null) {
            val view = tab.view
            val textNativeView: AppCompatTextView? = view.findFirstChildOfType(AppCompatTextView::class)
            val layoutInflater = this.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater ?: return
            // Inflated with the tab view as parent for its layout params, but not attached; the
            // text1 view inside it is what gets styled.
            val textViewContainer: View = layoutInflater.inflate(R.layout.tab_layout_cusom_view, view, false) ?: return
            val textView = textViewContainer.findViewById<TextView>(android.R.id.text1)

            // Without a native label, nothing is styled or handed to the tab.
            if (textNativeView != null) {
                copyTextStyle(textView, textNativeView)
                textView.isAllCaps = allCaps

                applyTextPadding(textView)
                tab.doTransformations(position, view, textView, textNativeView)

                tab.o(textView)
            }
        }
    }

    abstract fun Tab.doTransformations(position: Int, view: ViewGroup, textView: TextView, nativeTextView: TextView)

    private fun copyTextStyle(target: TextView, source: AppCompatTextView) {
        // textSize is reported in pixels, so using the pixel unit copies it exactly; sp would
        // scale it a second time.
        target.setTextSize(TypedValue.COMPLEX_UNIT_PX, source.textSize)
        target.setTextColor(source.textColors)
        target.typeface = source.typeface
    }

    private fun applyTextPadding(view: TextView) = view.setPaddings(l = 8f, r = 8f)

    override fun e(tab: Tab, position: Int, populateViewNow: Boolean) {
        super.e(tab, position, populateViewNow)
        customizeTab(tab, position)
    }
}
