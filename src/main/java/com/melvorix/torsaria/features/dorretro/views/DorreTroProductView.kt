/*
 * Shows one product symbol in a grid of rows and animates it three ways: a looping pulse for a
 * win, a shrink-and-fade disappearance, and a vertical slide between rows. Assigning a product
 * swaps the icon and resets scale, alpha and enabled state, while showWinning switches to the
 * highlighted icon and starts the pulse. The private animating flag ties these together:
 * showWinning clears it so the pulse repeats, and assigning a product, showProductImage or
 * playDisappear set it, ending the loop after the current cycle. Each entry point turns on a
 * hardware layer before starting, and the end callbacks set it back to none.
 */
package com.melvorix.torsaria.features.dorretro.views

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.melvorix.torsaria.features.dorretro.models.DorreTroProductType as DorreTroSymbol
import com.melvorix.ui_core.utils.animation.AnimatorCallbacks
import resources.StyleableRes

class DorreTroProductView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : androidx.appcompat.widget.AppCompatImageView(context, attrs, defStyle) {

    /**
     * A null assignment is ignored and the previous product stays. A non-null one restores the
     * alpha and scale that playDisappear and the pulse change, and disables the view until
     * showWinning enables it.
     */
    var product: DorreTroSymbol? = null
        set(value) {
            if (value != null) {
                field = value
                setImageResource(value.getFieldIconRes())
                animating = true
                isEnabled = false
                alpha = 1f
                scaleX = 1f
                scaleY = 1f
            }
        }

    var columnIndex: Int = 0
    var lineIndex: Int = 0

    /**
     * Read only by the pulse's end callback, which restarts the pulse while this is false.
     */
    private var animating = false

    /**
     * Built once on first use from two 500 ms steps, shrinking both axes to 0.8 and back to 1, so
     * one pulse cycle lasts 1000 ms.
     */
    private val winningAnim by lazy {
        AnimatorSet().apply {
            playSequentially(
                AnimatorSet().apply {
                    playTogether(
                        ObjectAnimator.ofFloat(this@DorreTroProductView, SCALE_X, 1f, 0.8f).setDuration(
                            500
                        ),
                        ObjectAnimator.ofFloat(this@DorreTroProductView, SCALE_Y, 1f, 0.8f).setDuration(
                            500
                        )
                    )
                },
                AnimatorSet().apply {
                    playTogether(
                        ObjectAnimator.ofFloat(this@DorreTroProductView, SCALE_X, 0.8f, 1f).setDuration(
                            500
                        ),
                        ObjectAnimator.ofFloat(this@DorreTroProductView, SCALE_Y, 0.8f, 1f).setDuration(
                            500
                        )
                    )
                }
            )

            // Keeps pulsing until the view is marked as animating again
            addListener(AnimatorCallbacks(
                onEndAction = {
                    setLayerType(LAYER_TYPE_NONE, null)
                    if (!animating) start()
                }
            ))
        }
    }

    /**
     * Shrinks both axes to 0.4 and fades alpha to 0 together over 650 ms. The view keeps those
     * values until a product is assigned again.
     */
    private val disapperAnim by lazy {
        AnimatorSet().apply {
            playTogether(
                AnimatorSet().apply {
                    playTogether(
                        ObjectAnimator.ofFloat(this@DorreTroProductView, SCALE_X, 1f, 0.4f).setDuration(650),
                        ObjectAnimator.ofFloat(this@DorreTroProductView, SCALE_Y, 1f, 0.4f).setDuration(650)
                    )
                },
                ObjectAnimator.ofFloat(this@DorreTroProductView, ALPHA, 1f, 0f).setDuration(650)
            )
        }
    }

    init {
        // The attribute reads as 0 when absent, and the styled array is recycled right after
        // reading.
        val types = context.obtainStyledAttributes(attrs, StyleableRes.DorreTroProductView)
        // An id that fromOrdinal does not resolve falls back to BLUEBERRY.
        product = DorreTroSymbol.fromOrdinal(types.getInteger(StyleableRes.DorreTroProductView_fruit_blast_product_type, 0)) ?: DorreTroSymbol.BLUEBERRY
        types.recycle()
    }

    fun showProductImage() {
        animating = true
        product?.let { setImageResource(it.getFieldIconRes()) }
    }

    fun playDisappear(onEndListener: () -> Unit) {
        animating = true
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // The same lazy instance serves every call, so old listeners are removed first; otherwise
        // an earlier caller's callback would also fire at the end of this run.
        disapperAnim.removeAllListeners()
        disapperAnim.addListener(AnimatorCallbacks(onEndAction = {
            setLayerType(LAYER_TYPE_NONE, null)
            onEndListener()
        }))
        disapperAnim.start()
    }

    fun showWinning() {
        isEnabled = true
        product?.let { setImageResource(it.getFieldHighlightedIconRes()) }
        animating = false
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
        winningAnim.start()
    }

    fun moveToLine(
        line: Int,
        speed: Float,
        delay: Long = 0L,
        withGap: Boolean = false,
        onEndListener: () -> Unit
    ) {
        // The optional gap is 2 dp converted to pixels with the display density, and it is added
        // once per row step.
        val gapValue = if (withGap) {
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                2f,
                context.resources.displayMetrics
            )
        } else 0f

        val diff = (height + gapValue) * (line - lineIndex)

        setLayerType(View.LAYER_TYPE_HARDWARE, null)

        ObjectAnimator.ofFloat(this, View.Y, y + diff).apply {
            // Speed is in pixels per millisecond, so 208 px at 0.5 gives 416 ms.
            duration = (diff / speed).toLong()
            // lineIndex changes only when the slide ends, so a second call made before then still
            // measures from the old row.
            addListener(AnimatorCallbacks(onEndAction = {
                setLayerType(LAYER_TYPE_NONE, null)
                lineIndex = line
                onEndListener()
            }))
            startDelay = delay
            start()
        }
    }

    fun setYByLine(line: Int) {
        // Places the view without any gap and leaves lineIndex as it was, so moveToLine keeps
        // counting rows from the stored lineIndex.
        y = line * height.toFloat()
    }

    companion object
}
