/*
 * A loading indicator that spins its progressImage with the rotate animation every time the view
 * is attached to a window, and it has no stop method of its own. Since only onAttachedToWindow
 * reads the binding, the first attach is what inflates the layout.
 */
package org.melvorix.ui_common.viewcomponents.layouts.frame

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import app.ui.bindings.ProgressBarSandClockBinding
import org.melvorix.ui_common.AnimationResources

class ProgressBarWithSandClockNew @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    // Inflated into this view on first access
    private val binding: ProgressBarSandClockBinding by lazy(LazyThreadSafetyMode.NONE) {
        // attachToRoot is true, so the inflated views become children of this FrameLayout.
        ProgressBarSandClockBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val animation = AnimationUtils.loadAnimation(context, AnimationResources.rotate)
        binding.progressImage.startAnimation(animation)
    }

}
