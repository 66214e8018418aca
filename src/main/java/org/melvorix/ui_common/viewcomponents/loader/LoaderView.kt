/*
 * Loading overlay that shows a rotating progress image over a tinted background and fades in or
 * out as the loading flag changes. Construction reads the optional icon and top-alignment
 * attributes, makes the view clickable and focusable so it takes taps itself, and starts shown.
 * Setting loading to a new value runs show or hide under one shared Fade transition. That
 * transition's animator listener stops the rotation only after a fade ends with loading false, so
 * the spinner keeps turning while it fades out.
 */
package org.melvorix.ui_common.viewcomponents.loader

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.TransitionValues
import app.ui.bindings.LoaderBinding
import kotlin.LazyThreadSafetyMode.NONE
import org.melvorix.ui_common.AnimationResources
import org.melvorix.ui_common.AttrRes
import org.melvorix.ui_common.DimenResources
import org.melvorix.ui_common.StyleableRes
import com.melvorix.utils.ColorAssistant

class LoaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated without synchronization on first access, which happens in init, putting the loader
     * layout inside this view.
     */
    private val binding by lazy(NONE) { LoaderBinding.inflate(LayoutInflater.from(context), this) }

    private val rotateAnimation = AnimationUtils.loadAnimation(context, AnimationResources.rotate)

    private val visibilityTransition by lazy(NONE) { createFadeTransition() }

    /**
     * Starts true to match init, which calls show() directly. Assigning the current value again
     * returns early, so setting true right after construction does nothing.
     */
    var loading: Boolean = true
        set(value) {
            if (value == field) return
            field = value
            when (value) {
                true -> show()
                false -> hide()
            }
        }

    init {

        val attributes = context.obtainStyledAttributes(attrs, StyleableRes.LoaderView)
        try {
            val icon = attributes.getDrawable(StyleableRes.LoaderView_icon)
            // Defaults to false, which keeps the wrapper's gravity and padding from the layout
            // XML.
            val alignTop = attributes.getBoolean(StyleableRes.LoaderView_loader_align_top, false)
            binding.ivIcon.setImageDrawable(icon)
            if (alignTop) {
                with(binding.loaderWrapper) {
                    setPadding(
                        paddingLeft,
                        resources.getDimensionPixelSize(DimenResources.space_32),
                        paddingRight,
                        paddingBottom
                    )

                    // Here LayoutParams is FrameLayout's. The params are assigned back so the new
                    // gravity takes effect.
                    val params = layoutParams as LayoutParams
                    layoutParams = params.apply { gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL }

                }

            }
        } finally {
            // Done in finally so the typed array is released even if reading an attribute throws.
            attributes.recycle()
        }
        isClickable = true
        isFocusable = true
        setBackgroundColor(ColorAssistant.resolveColor(context, AttrRes.black_and_white_15))
        show()
    }

    private fun hide() {
        // Captures the current state so the visibility change below is animated by the fade
        // instead of applied at once.
        TransitionManager.beginDelayedTransition(this, visibilityTransition)
        visibility = GONE
    }

    private fun show() {
        TransitionManager.beginDelayedTransition(this, visibilityTransition)
        visibility = VISIBLE
        // Started again on every show because a finished fade-out may have cleared the rotation.
        binding.ivProgress.startAnimation(rotateAnimation)
    }

    // Fade that stops the progress animation once the transition ends while not loading.
    private fun createFadeTransition(): Transition =
         object : Fade() {

            override fun createAnimator(
                sceneRoot: ViewGroup,
                startValues: TransitionValues?,
                endValues: TransitionValues?,
            ): Animator? = super.createAnimator(sceneRoot, startValues, endValues)?.apply {
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) = Unit

                    override fun onAnimationEnd(animator: Animator) {
                        // Reads the flag when the fade ends, not when it started: if loading went
                        // back to true mid-fade, the rotation is left running.
                        if (!loading) binding.ivProgress.clearAnimation()
                    }

                    override fun onAnimationCancel(animator: Animator) = Unit

                    override fun onAnimationRepeat(animator: Animator) = Unit
                })
            }

        }
}
