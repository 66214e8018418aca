package org.melvorix.ui_common.viewcomponents.recycler.managers

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Менеджер, осуществляющий безопасное управление позиционированием и перерисовкой ViewHolder'ов
 * в [RecyclerView]. Отлавливает исключения, дабы обезопасить работу приложения в случае сбоев
 *
 * @see LinearLayoutManager
 * @see RecyclerView.LayoutManager
 * @see RecyclerView
 * @see RecyclerView.Adapter
 * @see RecyclerView.ViewHolder
 */
class InconsistencyLayoutManager : LinearLayoutManager {

    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(context, orientation, reverseLayout)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes)

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?
    ): Int {
        // Any Exception from super.scrollHorizontallyBy is printed, and 0 is returned in place of its result.
        return try {
            super.scrollHorizontallyBy(dx, recycler, state)
        } catch (ex: Exception) {
            ex.printStackTrace()
            0
        }
    }

    /**
     * A failed layout pass is printed and swallowed. Views stay as they were when it threw. Errors
     * that are not Exceptions still propagate.
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

}
