/*
 * Lets tabs scroll horizontally and gives each tab's view a margin of 16 through setMargins,
 * leaving the label's text size unchanged.
 */
package com.melvorix.viewcomponents.tabs

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.melvorix.utils.setMargins

class TabLayoutScrollable @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TabLayoutBase(context, attrs) {
    init {
        tabMode = TabLayout.MODE_SCROLLABLE
    }

    override fun Tab.doTransformations(position: Int, view: ViewGroup, textView: TextView, nativeTextView: TextView) {
        view.setMargins(16f)
    }
}
