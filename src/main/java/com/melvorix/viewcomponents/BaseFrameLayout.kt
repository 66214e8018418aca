package com.melvorix.viewcomponents

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * Subclasses supply only a layout; it is inflated into this view as soon as the base constructor
 * runs.
 */
abstract class BaseFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Called during base construction, before subclass properties are initialized, so it must not
     * read them.
     */
    protected abstract fun getLayoutView(): Int

    init {
        inflateLayout()
    }

    private fun inflateLayout() {
        View.inflate(context, getLayoutView(), this)
    }

    protected open fun onLayoutInflated() {}

    /**
     * Binds the inflated views; runs after subclass construction, at attach.
     */
    protected open fun initViews() {}

    /**
     * The hooks run on each attach, so they can run more than once per instance.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        initViews()
        onLayoutInflated()
    }
}
