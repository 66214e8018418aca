/*
 * Holds three stacked images that form one non-infinite, three-row reel column for SpinView.
 * Content and fading act on the images by position, and the inflated layout supplies those images
 * on first use.
 */
package com.melvorix.three_row_slots.presentation.views

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.melvorix.ui_core.utils.animation.AnimatorCallbacks
import org.melvorix.core.presentation.custom_views.slots.common.SpinColumn
import com.melvorix.three_row_slots.databinding.ThreeRowReelBinding

class ThreeRowReelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), SpinColumn {

    /**
     * Inflates into this layout on first access. Reading reelViews triggers it, so no image exists
     * before then.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ThreeRowReelBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override val isInfinite: Boolean
        get() = false
    override val rowCount: Int
        get() = 3
    val views: List<ImageView>
        get() = reelViews
    var animationEndListener: () -> Unit = {}

    private val reelViews by lazy {
        listOf(
            binding.firstImage,
            binding.secondImage,
            binding.thirdImage,
        )
    }

    override fun reset() {
        views.forEach { it.alpha = 1f }
    }

    /**
     * drawables needs at least three entries; image i takes drawables[i].
     */
    override fun setRes(drawables: Array<Drawable>) {
        views.forEachIndexed { index, imageView ->
            imageView.setImageDrawable(drawables[index])
        }
    }


    /**
     * Fades each image whose alpha entry is true from 1 to 0.3 over 300 ms, and reset brings them
     * back to 1. animationEndListener runs once per faded image: up to three times per call, or
     * not at all if every entry is false.
     */
    override fun setAlphas(alpha: BooleanArray) {
        views.withIndex()
            .filter { alpha[it.index] }
            .forEach {
                ObjectAnimator.ofFloat(it.value, View.ALPHA, 1f, 0.3f).apply {
                    duration = 300L
                    addListener(
                        AnimatorCallbacks(
                            onEndAction = animationEndListener
                        )
                    )
                }.start()
            }
    }

    companion object
}
