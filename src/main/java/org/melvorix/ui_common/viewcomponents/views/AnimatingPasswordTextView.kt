/*
 * Shows a four-slot password entry as stacked pairs of text views, each slot holding a hidden
 * character view with a dot view drawn above it. initViews builds the pairs once. Each layout pass
 * cancels any running animation and centres the first stringBuilder.length slots across the
 * measured width, showing their dots and hiding the other slots. calculateTranslationX derives
 * each slot's horizontal position from the current filled count, so the positions shift whenever
 * that count changes.
 */
package org.melvorix.ui_common.viewcomponents.views

import android.animation.AnimatorSet
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import org.melvorix.ui_common.AttrRes
import org.melvorix.ui_common.LayoutRes
import org.melvorix.ui_common.utils.AndroidUtils
import com.melvorix.viewcomponents.BaseFrameLayout
import com.melvorix.utils.ColorAssistant

/**
 * Управления отображением кода-пароля
 */
class AnimatingPasswordTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFrameLayout(context, attrs, defStyleAttr) {

    override fun getLayoutView(): Int =
        LayoutRes.empty_frame_layout

    /**
     * Cancelled and cleared at the start of every onLayout, so no animation continues past a
     * layout pass.
     */
    private var animatorSet: AnimatorSet? = null
    private var pendingRunnable: Runnable? = null
    private var passwordFinishedListener: ((String) -> Unit)? = null
    private val passwordLength = 4
    /**
     * Holds the entered characters, and its length decides how many slots onLayout shows. It is
     * created lazily with capacity passwordLength.
     */
    private val stringBuilder by lazy { StringBuilder(passwordLength) }

    /**
     * Index i of both lists belongs to the same slot, and onLayout indexes them together, so the
     * two lists must stay the same size.
     */
    private var characterTextViews: ArrayList<TextView> = arrayListOf()
    private var dotTextViews: ArrayList<TextView> = arrayListOf()
    private val dotSymbol: String = "\u2022"

    override
    fun initViews() {
        if (isInEditMode) {
            return
        }
        characterTextViews = ArrayList(passwordLength)
        dotTextViews = ArrayList(passwordLength)

        for (i in 0 until passwordLength) {
            val characterTextView = TextView(context).apply {
                setTextColor(ColorAssistant.resolveColor(context, AttrRes.primaryColorNew))
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 36f)
                gravity = Gravity.CENTER
                alpha = 0f
                // 25 dp is half of the 50 dp side set below, so scaling happens about the view's
                // centre.
                pivotX = AndroidUtils.dpToPx(context, BUBBLE_SIZE.toFloat()).toFloat()
                pivotY = AndroidUtils.dpToPx(context, BUBBLE_SIZE.toFloat()).toFloat()
            }
            // The view must be added first, because a view built in code has no layout params
            // until addView gives it the parent's defaults. The cast below relies on those
            // defaults being FrameLayout.LayoutParams.
            addView(characterTextView)
            characterTextView.layoutParams = (characterTextView.layoutParams as FrameLayout.LayoutParams).apply {
                width = AndroidUtils.dpToPx(context, 50f)
                height = AndroidUtils.dpToPx(context, 50f)
                // Every view sits at the top-left corner, and its horizontal position comes only
                // from translationX set in onLayout.
                gravity = Gravity.LEFT or Gravity.TOP
            }
            characterTextViews.add(characterTextView)

            val dotTextView = TextView(context).apply {
                setTextColor(ColorAssistant.resolveColor(context, AttrRes.primaryColorNew))
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 36f)
                gravity = Gravity.CENTER
                alpha = 0f
                text = dotSymbol
                pivotX = AndroidUtils.dpToPx(context, BUBBLE_SIZE.toFloat()).toFloat()
                pivotY = AndroidUtils.dpToPx(context, BUBBLE_SIZE.toFloat()).toFloat()
            }
            // Added after its character view, so the dot is drawn on top of it in the same slot.
            addView(dotTextView)
            dotTextView.layoutParams = (dotTextView.layoutParams as FrameLayout.LayoutParams).apply {
                width = AndroidUtils.dpToPx(context, 50f)
                height = AndroidUtils.dpToPx(context, 50f)
                gravity = Gravity.LEFT or Gravity.TOP
            }
            dotTextViews.add(dotTextView)
        }
    }

    fun setPasswordFinishedInterface(passwordFinishedInterface: ((String) -> Unit)) {
        this.passwordFinishedListener = passwordFinishedInterface
    }

    /**
     * Centres a row of filled slots that are 30 dp apart. At density 1 with width 300 and 4
     * entries, offset = (300 - 120) / 2 = 90, so index 0 gives 80 and index 3 gives 170. The final
     * 10 dp shift moves the 50 dp view left by (50 - 30) / 2, which centres it on its 30 dp slot.
     * The division is integer, so an odd remainder is dropped.
     */
    private fun calculateTranslationX(index: Int): Float {
        val textPasswordWidth = measuredWidth
        val items = stringBuilder.length
        val offset =
            (textPasswordWidth - items * AndroidUtils.dpToPx(context, LETTER_VALUE.toFloat())) / INT_TWO
        val dpToPx = AndroidUtils.dpToPx(context, LETTER_VALUE.toFloat())
        return (offset + index * dpToPx).toFloat() - AndroidUtils.dpToPx(context, 10f)
            .toFloat()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Forgets any pending runnable.
        pendingRunnable?.let {
            pendingRunnable = null
        }

        animatorSet?.let {
            it.cancel()
            animatorSet = null
        }

        for (index in characterTextViews.indices) {
            // Walks only the views created by initViews, so both lists stay empty in the layout editor.
            if (index < stringBuilder.length) {
                // In a filled slot the dot is shown at full size and the character stays hidden.
                // Translation is reset so that no animated offset remains.
                characterTextViews[index].apply {
                    alpha = 0f
                    scaleX = 1f
                    scaleY = 1f
                    translationY = 0f
                    translationX = calculateTranslationX(index)
                }
                dotTextViews[index].apply {
                    alpha = 1f
                    scaleX = 1f
                    scaleY = 1f
                    translationY = 0f
                    translationX = calculateTranslationX(index)
                }
            } else {
                // Empty slots keep their last translation and scale, and only alpha hides them.
                characterTextViews[index].alpha = 0f
                dotTextViews[index].alpha = 0f
            }
        }
        // The translations are set before super.onLayout, and measuredWidth is already known here
        // from the measure pass.
        super.onLayout(changed, left, top, right, bottom)
    }

    companion object {
        private const val LETTER_VALUE = 30
        private const val INT_TWO: Int = 2
        private const val BUBBLE_SIZE = 25
    }
}
