/*
 * Hides the soft keyboard when the user begins dragging the list.
 */
package org.melvorix.ui_common.utils

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.attachHideKeyboardOnScroll() {
    addOnScrollListener(
        RecyclerScrollStartListener { recyclerView ->
            val insets = ViewCompat.getRootWindowInsets(recyclerView)
            // Root insets are null when the view is detached, and in that case the keyboard is
            // left alone.
            if (insets?.isVisible(WindowInsetsCompat.Type.ime()) == true) {
                recyclerView.hideKeyboard()
            }
        }
    )
}
