/*
 * Builds a row holding two door views, forwards the first tap on either door to a listener, and
 * later animates the tapped door with the round's result. Setting res creates both doors, so
 * animator must be assigned before it. A tap disables the row until resetViews re-enables it.
 * setGame plays the stored door's win or loss animation once the game reaches FINISHED.
 */
package com.melvorix.torsaria.features.stepbystep.common.views

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.melvorix.torsaria.R
import app.game2.GameResponse
import app.game2.Stage
import app.game2.Status
import org.melvorix.ui_common.utils.clicksDebounce
import org.melvorix.ui_common.viewcomponents.layouts.linear.BaseLinearLayout

class StepByStepStage2RowView(
    context: Context,
    attrs: AttributeSet
) : BaseLinearLayout(context, attrs) {

    override val layoutView: Int get() = R.layout.stepbystep_stage2_row_view

    /**
     * Passed to each door when res is set, so it must be assigned before res.
     */
    lateinit var animator: (View) -> ObjectAnimator
    private var objClickListener: ((Int, Int) -> Unit)? = null

    private lateinit var leftView: StepByStepStage2View
    private lateinit var rightView: StepByStepStage2View
    /**
     * The door last tapped while enabled; cleared after setGame animates it.
     */
    private var selectedView: StepByStepStage2View? = null

    // Only the first click is handled until the row is enabled again
    val clickListener = fun(index: Int) = fun(view: View) {
        if (isEnabled) {
            isEnabled = false
            // First argument is the door index, 0 left or 1 right; the second is always 2.
            objClickListener?.invoke(index, 2)
            selectedView = view as StepByStepStage2View
        }
    }

    var res = StepByStepStageRes()
        set(value) {
            field = value

            // Each door's tag equals its click index.
            leftView = StepByStepStage2View(context, animator).also {
                it.tag = 0
                it.res = field
            }
            // One params object, weight 1, is shared by both doors so they split the row evenly,
            // with space_8 margins on every side.
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1f
            )
            val space8 = resources.getDimensionPixelSize(R.dimen.space_8)
            params.setMargins(space8, space8, space8, space8)
            leftView.layoutParams = params

            rightView = StepByStepStage2View(context, animator).also {
                it.tag = 1
                it.res = field
            }
            rightView.layoutParams = params

            addView(leftView)
            addView(rightView)

            // Both doors route taps through clicksDebounce into the shared enabled-guarded
            // handler.
            leftView.clicksDebounce { clickListener(0)(leftView) }
            rightView.clicksDebounce { clickListener(1)(rightView) }
        }

    fun setObjClickListener(listener: ((Int, Int) -> Unit)?) {
        objClickListener = listener
    }

    /**
     * Needs res to have been set, since leftView and rightView are lateinit.
     */
    fun resetViews() {
        isEnabled = true
        leftView.resetDoor()
        rightView.resetDoor()
    }

    /**
     * Both doors get the same listener.
     */
    fun setFinishActionListener(finishActionListener: () -> Unit) {
        leftView.setFinishActionListener(finishActionListener)
        rightView.setFinishActionListener(finishActionListener)
    }

    fun setGame(game: GameResponse) {
        // Only a FINISHED stage animates, using Status.WON as the win flag; other stages leave the
        // selection stored.
        if (game.stage == Stage.FINISHED) {
            val currentSelection = selectedView
            if (currentSelection != null) {
                currentSelection.animateDoor(game.status == Status.WON)
                selectedView = null
            }
        }
    }

}
