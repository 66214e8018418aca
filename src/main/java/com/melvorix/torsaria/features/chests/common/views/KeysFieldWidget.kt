/*
 * Arranges nine cells as a 3 by 3 TableLayout grid, built in the constructor through the
 * subclass's getItemView. Cell clicks are reported as 1-based numbers, and clickability and
 * enabled state are passed on to every cell.
 */
package com.melvorix.torsaria.features.chests.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TableLayout
import android.widget.TableRow
import org.melvorix.ui_common.utils.setThrottledClick

abstract class KeysFieldWidget<T : View>(
    context: Context,
    attrs: AttributeSet?
) :
    TableLayout(context, attrs), KeysFieldApi<T> {

    constructor(context: Context) : this(context, null)

    private lateinit var onItemClick: (Int) -> Unit

    private val childViews = arrayOfNulls<View>(9)

    /**
     * Rows split the height by equal weight, and every column may stretch or shrink to fill the
     * width; getItemView is called here, before a subclass's properties are initialized.
     */
    init {
        isStretchAllColumns = true
        isShrinkAllColumns = true
        gravity = Gravity.CENTER
        (0 until 3).forEach { rowNumber ->
            createRow(rowNumber).also {
                addView(it)
            }
        }
    }

    /**
     * Each cell fills its table cell. Clicks go through setThrottledClick and report cellNumber +
     * 1, so onItemClick must be set before the first click.
     */
    private fun createCell(cellNumber: Int): T = getItemView(cellNumber).apply {
        layoutParams = TableRow.LayoutParams(
            TableRow.LayoutParams.MATCH_PARENT,
            TableRow.LayoutParams.MATCH_PARENT
        )
        setThrottledClick {
            onItemClick.invoke(cellNumber + 1)
        }
    }

    private fun createRow(rowNumber: Int): TableRow = TableRow(context).apply {
        layoutParams = TableLayout.LayoutParams().apply {
            height = 0
            weight = 1f
        }
        (0 until 3)
            .map { (rowNumber * 3) + it }
            .map(::createCell)
            .forEachIndexed { colNumber, it ->
                addView(it)
                // The cell index is row * 3 + column: row 1, column 2 is index 5, which getCell(5)
                // returns and which reports 6 when clicked.
                childViews[(rowNumber * 3) + colNumber] = it
            }
    }

    /**
     * On every attach, the width and height set by the parent are overwritten with wrap_content.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        layoutParams.apply {
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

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
