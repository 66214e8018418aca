/*
 * Builds a transient bottom bar whose whole content is a NewSnackbarView. create finds a host
 * ViewGroup from any view, inflates and fills the content view, and passes it to the constructor.
 * The init block then clears the bar's own background and padding, so only the inflated layout is
 * visible.
 */
package org.melvorix.ui_common.snackbar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.BaseTransientBottomBar
import org.melvorix.ui_common.LayoutRes
import common.model.defaultString

class CustomSnackbar(parent: ViewGroup, content: NewSnackbarView) :
    BaseTransientBottomBar<CustomSnackbar>(parent, content, content) {

    init {
        getView().apply {
            setBackgroundColor(ContextCompat.getColor(view.context, android.R.color.transparent))
            setPadding(0, 0, 0, 0)
        }
    }

    companion object {
        fun create(
            view: View,
            icon: Int,
            title: String = String.defaultString(),
            message: String,
            buttonRes: Int,
            actionButtonClick: () -> Unit,
            maxLines: Int
        ): CustomSnackbar {
            // Throws when neither the view nor any of its ancestors is a CoordinatorLayout or
            // FrameLayout.
            val parent = findSuitableParent(view)
                ?: throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
            // The layout's root must be a NewSnackbarView, or this cast fails with
            // ClassCastException.
            val customView =
                LayoutInflater.from(view.context)
                    .inflate(LayoutRes.layout_new_snackbar, parent, false) as NewSnackbarView
            // The title is applied only when non-empty, which also keeps the icon at its layout
            // size.
            if (title.isNotEmpty()) customView.setTitle(title)
            customView.setMessage(message, maxLines)
            customView.setIcon(icon)
            customView.setButton(buttonRes, actionButtonClick)
            return CustomSnackbar(parent, customView)
        }
    }

}
