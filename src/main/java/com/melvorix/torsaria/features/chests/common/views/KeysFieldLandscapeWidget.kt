/*
 * Lays out nine key cells in one LinearLayout, created in the constructor through the subclass's
 * getItemView. It forwards cell clicks, clickability and enabled state to them.
 */
package com.melvorix.torsaria.features.chests.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

abstract class KeysFieldLandscapeWidget<T : View>(
    context: Context,
    attrs: AttributeSet?,
    i: Int
) :
    LinearLayout(context, attrs, i),
    KeysFieldApi<T> {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private lateinit var onItemClick: (Int) -> Unit

    private val childViews = arrayOfNulls<View>(9)

    /**
     * getItemView runs during construction, before a subclass's own properties are initialized.
     */
    init {
        (0 until 9).forEach { cellNumber ->
            createCell(cellNumber).apply {
                addView(this)
                childViews[cellNumber] = this
            }
        }
    }

    private fun createCell(cellNumber: Int): T = getItemView(cellNumber).apply {
        setOnClickListener {
            // Reports 1-based numbers (cell 0 reports 1, cell 8 reports 9); clicking before
            // setOnItemClick throws on the lateinit field.
            onItemClick.invoke(cellNumber + 1)
        }
    }

    /**
     * Takes the 0-based index, unlike the click callback.
     */
    open fun getCell(cellNumber: Int): T = childViews[cellNumber] as T

    override fun setClickable(p0: Boolean) {
        super.setClickable(p0)
        childViews.forEach {
            it?.isClickable = p0
        }
    }

    override fun setEnabled(p0: Boolean) {
        super.setEnabled(p0)
        childViews.forEach {
            it?.isEnabled = p0
        }
    }

    override fun setOnItemClick(onItemClick: (Int) -> Unit) {
        this.onItemClick = onItemClick
    }
}
