/*
 * Custom content view for CustomSnackbar. It inflates the snackbar layout into itself, and
 * CustomSnackbar.create calls its setters to fill in the title, message, icon and action button
 * before the bar is shown.
 */
package org.melvorix.ui_common.snackbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.google.android.material.snackbar.ContentViewCallback
import app.ui.bindings.LayoutNewSnackbarBinding
import org.melvorix.ui_common.utils.dpToPx

class NewSnackbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ContentViewCallback {

    val viewBinding = LayoutNewSnackbarBinding.inflate(LayoutInflater.from(context), this)

    init {
        clipToPadding = false
    }

    fun setTitle(title: String) {
        // The icon grows to 32dp only when a title is set, so snackbars without a title keep the
        // icon size from the layout.
        viewBinding.iconView.layoutParams.height = dpToPx(32)
        viewBinding.iconView.layoutParams.width = dpToPx(32)
        with(viewBinding.titleView) {
            isVisible = true
            text = title
        }
    }

    fun setMessage(messageText: String, maxLines: Int) {
        with(viewBinding.messageView) {
            text = messageText
            this.maxLines = maxLines
        }
    }

    fun setIcon(iconRes: Int) {
        viewBinding.iconView.setImageResource(iconRes)
    }

    fun setButton(@StringRes textRes: Int, click: () -> Unit) {
        // A resource id of 0 means no button: nothing is changed, so the button keeps the
        // visibility the layout gives it.
        if (textRes != 0) {
            viewBinding.actionButton.isVisible = true
            viewBinding.actionButton.text = resources.getString(textRes)
            viewBinding.actionButton.setOnClickListener {
                click()
            }
        }
    }

    /**
     * Both hooks are empty, so the content has no animation of its own and moves only with the
     * bar.
     */
    override fun animateContentIn(delay: Int, duration: Int) {

    }

    override fun animateContentOut(delay: Int, duration: Int) {

    }
}
