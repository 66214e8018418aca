/*
 * Lays out a centred row of cells for one stage and handles touches for the whole row. Touch down
 * picks a closed, enabled cell under the finger, opening it and closing the previous one. Touch up
 * reports the chosen cell's index through objClickListener and disables the other cells.
 * setGameObjects then applies results: the selected cell gets its result plus the second-life and
 * finish callbacks, and other cells get their new state. Finishing, through confirmSelection or
 * the cell's finish listener, re-enables the other cells and calls finishActionListener.
 */
package com.melvorix.torsaria.features.stepbystep.common.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import com.melvorix.torsaria.utils.ViewHitTester
import app.game.model.CellDescription
import org.melvorix.ui_common.viewcomponents.layouts.linear.BaseLinearLayout
import resources.LayoutIds
import app.game2.GameState.STATE_CLOSED

class StepByStepStage1RowView(context: Context, attrs: AttributeSet) :
    BaseLinearLayout(context, attrs) {
    /**
     * Each assignment adds four cells tagged 0 to 3; the tags are the positions used on touch up
     * and in setGameObjects.
     */
    var res: StepByStepStageRes = StepByStepStageRes()
        set(value) {
            field = value
            selectedView?.res = field
            (0 until 4).forEach {
                val child = StepByStepStage1View(context).apply {
                    res = field
                    tag = it
                }
                addView(child)
            }
        }

    private var objClickListener: ((Int, Int) -> Unit)? = null
    /**
     * Defaults to a no-op so onRowTouch can call it without a null check.
     */
    private var objTouchListener: (Boolean) -> Unit = {}
    private var useSecondLifeCallback: ((Float, Float) -> Unit)? = null
    private var finishActionListener: (() -> Unit)? = null
    /**
     * Marks that the second life was spent this round. updateChild passes it to each updated cell,
     * and disabling the row resets it.
     */
    var secondLifeUsed: Boolean = false

    /**
     * The opened cell, or null; its tag is the index reported on touch up.
     */
    private var selectedView: StepByStepStage1View? = null

    override val layoutView: Int
        get() = LayoutIds.stepbystep_stage1_row_view

    fun setObjClickListener(objClickListener: (Int, Int) -> Unit) {
        this.objClickListener = objClickListener
    }

    fun setObjTouchListener(touchListener: (Boolean) -> Unit) {
        objTouchListener = touchListener
    }

    fun setUseSecondLifeCallback(useSecondLifeCallback: (Float, Float) -> Unit) {
        this.useSecondLifeCallback = useSecondLifeCallback
    }

    fun setFinishActionListener(finishActionListener: () -> Unit) {
        this.finishActionListener = finishActionListener
    }

    /**
     * Does nothing without a selection, and never changes the selected cell. A child that is not a
     * cell ends the whole method, leaving later children unchanged.
     */
    private fun setOtherRowsEnabled(enabled: Boolean) {
        val selected = selectedView ?: return
        (0 until childCount).forEach {
            val child = getChildAt(it) as? StepByStepStage1View ?: return
            if (selected != child) {
                child.isEnabled = enabled
            }
        }
    }

    /**
     * Returns true for every action so the row keeps receiving the rest of the gesture.
     */
    private fun onRowTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                objTouchListener(true)
                val touchedView = ViewHitTester.findViewAt(
                    this,
                    event.x,
                    event.y
                ) as StepByStepStage1View?
                when {
                    // Only a closed, enabled cell can be chosen; touching empty space or an opened
                    // cell keeps the current selection.
                    touchedView == null -> Unit
                    touchedView.state != STATE_CLOSED -> Unit
                    !touchedView.isEnabled -> Unit
                    else -> selectView(touchedView)
                }
            }
            MotionEvent.ACTION_UP -> {
                objTouchListener(false)
                //  Можно использовать только когда есть выбранная клетка
                val selected = selectedView ?: return true
                // Reports only when a listener is set and the selected cell is still closed; the
                // second argument is always 1.
                objClickListener?.takeIf { selected.state == STATE_CLOSED }?.let {
                    setOtherRowsEnabled(false)
                    objClickListener?.invoke(selectedView?.tag as Int, 1)
                }
            }
        }
        return true
    }

    /**
     * The open animation plays only for a newly chosen cell, and the previous cell closes. A
     * disabled cell returns early and leaves the selection unchanged.
     */
    private fun selectView(otherView: StepByStepStage1View?) {
        otherView?.let {
            if (!it.isEnabled) return
            val selected = selectedView
            if (selected == null || it != selected) {
                it.playOpenAnimation()
            }
        }
        selectedView?.takeIf { it != otherView }?.playCloseAnimation()
        selectedView = otherView
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initViews() {
        super.initViews()
        gravity = Gravity.CENTER_HORIZONTAL
        // One listener on the row does the hit-testing, instead of one per cell.
        setOnTouchListener { view, event -> onRowTouch(view, event) }
    }

    fun resetAllViews() {
        (0 until childCount).forEach {
            val child = getChildAt(it) as? StepByStepStage1View ?: return
            child.reset()
            child.isEnabled = true
        }
    }

    /**
     * A true value with a selection gives that cell its alternate look and spends the second life
     * at most once per round. Otherwise the method only finishes.
     */
    fun confirmSelection(value: Boolean) {
        if (selectedView != null && !secondLifeUsed && value) {
            selectedView?.updateAlternate(true)
            secondLifeUsed = true
        }
        onFinish()
    }

    /**
     * Disabling dims the row to half alpha and starts a fresh round: cells are reset and
     * re-enabled, and the selection and second-life flag are cleared.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        alpha = if (enabled) 1f else 0.5f
        if (!enabled) {
            resetAllViews()
            selectedView = null
            secondLifeUsed = false
        }
    }

    fun setGameObjects(objects: List<CellDescription>) {
        // A row that is not visible ignores results.
        if (visibility != View.VISIBLE) return
        // With nothing selected the id is -1, so results go to updateChild.
        val selectedId = if (selectedView != null) selectedView?.tag as? Int else -1
        objects.forEach { cellDescription ->
            if (selectedId != cellDescription.position) {
                updateChild(cellDescription)
            } else {
                selectedView?.applyResult(cellDescription)
                // The !! needs setUseSecondLifeCallback to have run before the selected cell's
                // result arrives, or it throws NullPointerException.
                selectedView?.stepByStepSecondLifeCallback = useSecondLifeCallback!!
                selectedView?.finishActionListener = { onFinish() }
            }
        }
    }

    private fun onFinish() {
        setOtherRowsEnabled(true)
        finishActionListener?.invoke()
    }

    fun clearSelection() {
        selectedView = null
    }

    /**
     * The cell position is used as the child index; an index with no cell is skipped by the safe
     * cast.
     */
    private fun updateChild(cell: CellDescription) {
        (getChildAt(cell.position) as? StepByStepStage1View)?.run {
            state = cell.objId
            updateAlternate(secondLifeUsed)
        }
    }
}
