/*
 * Hides the soft keyboard when the user touches a chosen area while a SearchView's query field has
 * focus. The area's touch listener is installed when the field gains focus and removed when it
 * loses focus.
 */
package org.melvorix.ui_common.utils

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

object SearchViewKeyboardHelper {

    @SuppressLint("ClickableViewAccessibility")
    fun SearchView.setupCloseKeyboardArea(area: View) {
        setOnQueryTextFocusChangeListener { _, hasFocus ->
            area.applyTouchListener(this, hasFocus)
        }
    }

    private fun View.applyTouchListener(
        searchView: SearchView, hasFocus: Boolean,
    ) {
        if (hasFocus) {
            setOnTouchListener { v, event ->
                searchView.onAreaTouch(v, event)
            }
        } else {
            setOnTouchListener(null)
        }
    }

    /**
     * Only ACTION_DOWN with the IME reported visible hides the keyboard. Returning false leaves
     * the touch for the area's own handling.
     */
    private fun SearchView.onAreaTouch(v: View, motionEvent: MotionEvent): Boolean {
        if (motionEvent.action == MotionEvent.ACTION_DOWN) {
            if (ViewCompat.getRootWindowInsets(this)?.isVisible(WindowInsetsCompat.Type.ime()) == true) {
                hideKeyboard()
            }
        }
        return false
    }
}
