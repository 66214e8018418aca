package com.melvorix.viewcomponents.layout

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

abstract class BaseConstraintLayout @JvmOverloads constructor(context: Context,
                                                              attrs: AttributeSet? = null,
                                                              defStyleAttr: Int = 0) :
        ConstraintLayout(context, attrs, defStyleAttr) {

    protected abstract fun getLayoutView(): Int

    /**
     * Runs inside the base constructor, so getLayoutView() and initViews() must not rely on subclass
     * fields, which are not yet set.
     */
    init {
        View.inflate(context, getLayoutView(), this)
        initViews()
    }

    protected open fun initViews() = Unit
}
