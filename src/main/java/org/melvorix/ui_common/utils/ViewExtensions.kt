/*
 * Extension helpers for views. The visibility setters write only when the value differs, and the
 * child lists are built fresh on every access.
 */
package org.melvorix.ui_common.utils

import android.content.ContextWrapper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity

/**
 * Follows the baseContext chain of ContextWrappers until it reaches an AppCompatActivity. A chain
 * without one ends in IllegalStateException.
 */
fun View.findActivity(): AppCompatActivity {
    var context = context
    while (context is ContextWrapper) {
        if (context is AppCompatActivity) {
            return context
        }
        context = context.baseContext
    }
    throw IllegalStateException("View hasn't been bind to activity!")
}

val ViewGroup.childViews: List<View>
    get() = (0 until childCount).map(this::getChildAt)

/**
 * Collects only leaf views, depth first in child order, and never adds a group itself. For
 * example, a TextView beside a FrameLayout that holds an ImageView gives TextView, then ImageView.
 */
val ViewGroup.allChildViews: List<View>
    get() {
        val result = mutableListOf<View>()
        (0 until childCount)
                .map(this::getChildAt)
                .forEach {
                    if (it is ViewGroup) {
                        result += it.allChildViews
                    } else {
                        result += it
                    }
                }
        return result
    }

fun View.removeFromParent() {
    // Without a parent nothing happens; a parent that is not a ViewGroup makes the cast throw.
    parent?.let { (it as ViewGroup).removeView(this) }
}

fun EditText.setOnImeActionListener(onImeAction: () -> Unit) = setOnEditorActionListener { _, actionId, keyEvent ->
    if (keyEvent?.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
        onImeAction()
    }
    // Returning false leaves the event unconsumed, so the default editor handling still runs.
    false
}

fun View.setVisibleOrInvisible(isVisible: Boolean) {
    setInvisible(!isVisible)
}

fun View.setVisibleOrGone(isVisible: Boolean) {
    val newValue = if (isVisible) View.VISIBLE else View.GONE
    if (newValue != this.visibility) this.visibility = newValue
}


fun View.setInvisible(isInvisible: Boolean) {
    val newValue = if (isInvisible) View.INVISIBLE else View.VISIBLE
    if (newValue != this.visibility) this.visibility = newValue
}
