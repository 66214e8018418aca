/*
 * Shows the second stage of a step-by-step game as a door that an injected animator moves, and
 * swaps in win or loss images taken from res. The animator is built once from the door view, and
 * its propertyName chooses a variant: for "resident" the result goes onto the container background
 * instead of the door. Callers set res, register a finish listener, then call animateDoor, and
 * resetDoor brings back the half-door.
 */
package com.melvorix.torsaria.features.stepbystep.common.views

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import com.melvorix.ui_core.utils.animation.AnimatorCallbacks
import gameresources.R
import com.melvorix.viewcomponents.BaseFrameLayout

@SuppressLint("ViewConstructor")
class StepByStepStage2View(
    context: Context,
    doorAnimation: (View) -> ObjectAnimator
) : BaseFrameLayout(context) {
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Kotlin runs property initializers in order, so viewCache must stay declared above this line,
     * or findCachedView would read a map that is not yet initialized.
     */
    private val animator = doorAnimation.invoke(findCachedView(R.id.ivStage2ClosedView) as ImageView)

    private var finishActionListener: (() -> Unit)? = null

    private val doorEndListener = AnimatorCallbacks(
        onEndAction = { finishActionListener?.invoke() }
    )

    var res: StepByStepStageRes = StepByStepStageRes()
        set(value) {
            field = value
            (findCachedView(R.id.ivStage2ClosedView) as ImageView).setImageResource(field.doorHalfImg)
        }

    init {
        when (animator.propertyName) {
            "resident" -> {
                val frameLayout = findCachedView(R.id.flContainer) as FrameLayout
                frameLayout.background = AppCompatResources.getDrawable(context, R.drawable.resident_door_loss)
                frameLayout.setPadding(0, frameLayout.resources.getDimensionPixelSize(R.dimen.space_24), 0, 0)
            }
        }
    }

    override fun getLayoutView(): Int = R.layout.stepbystep_stage2_view

    fun getDoorAnimator(): ObjectAnimator = animator

    fun setFinishActionListener(finishActionListener: () -> Unit) {
        this.finishActionListener = finishActionListener
    }

    fun animateDoor(win: Boolean) {
        val id = if (win) res.winImg else res.lossImg
        when(animator.propertyName) {
            "resident" -> (findCachedView(R.id.flContainer) as FrameLayout).background = AppCompatResources.getDrawable(context, id)
            else -> (findCachedView(R.id.ivStage2ClosedView) as ImageView).setImageResource(id)
        }
        // Removing the listener first leaves a single copy attached, so repeated animateDoor calls
        // fire the finish action once per run rather than once per call made so far.
        animator.removeListener(doorEndListener)
        animator.addListener(doorEndListener)
        animator.start()
    }

    fun resetDoor() {
        (findCachedView(R.id.ivStage2ClosedView) as ImageView).translationY = 0f
        (findCachedView(R.id.ivStage2ClosedView) as ImageView).setImageResource(res.doorHalfImg)
    }

    /**
     * Only non-null lookups are cached, so an id that is absent from the layout is searched again
     * on every call.
     */
    fun findCachedView(id: Int) : View? =
        viewCache[id] ?: this.findViewById<View>(id)?.also { viewCache[id] = it }
}
