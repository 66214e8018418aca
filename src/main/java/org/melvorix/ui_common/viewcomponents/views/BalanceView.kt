/*
 * Inflates the balance layout through view binding, attaches it to this frame, and starts the view
 * hidden.
 */
package org.melvorix.ui_common.viewcomponents.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.ui.bindings.BalanceViewBinding

/**
 * Отображение счета
 */
class BalanceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = BalanceViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Stays GONE until a caller changes its visibility, so it takes no space in its parent
        // before then.
        visibility = View.GONE
    }

}
