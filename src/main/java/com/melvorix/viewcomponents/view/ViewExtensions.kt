/*
 * Lists a ViewGroup's children and sets visibility, writing it only when the value actually
 * changes.
 */
package com.melvorix.viewcomponents.view

import android.view.View
import android.view.ViewGroup

fun ViewGroup.getAllChildren() = (0 until this.childCount).map { getChildAt(it) }

/**
 * Returns only leaf views: a LinearLayout holding two TextViews contributes just those two, and an
 * empty group contributes nothing.
 */
fun ViewGroup.getAllNestedChildren(): List<View> {
    return (0 until this.childCount).flatMap {
        val view = this.getChildAt(it)
        return@flatMap if (view is ViewGroup) {
            return@flatMap view.getAllNestedChildren()
        } else listOf(view)
    }
}

fun View.visibility(isVisible: Boolean) {
    val newVisibility = if (isVisible) View.VISIBLE else View.GONE

    if (newVisibility != visibility) {
        visibility = newVisibility
    }
}

/**
 * Inverted mapping: true gives INVISIBLE and false gives VISIBLE.
 */
fun View.visibilityToInvisible(isVisible: Boolean) {
    val newVisibility = if (isVisible) View.INVISIBLE else View.VISIBLE

    if (newVisibility != visibility) {
        visibility = newVisibility
    }
}

/**
 * Here true gives VISIBLE and false gives INVISIBLE.
 */
fun View.invisibleToVisible(isVisible: Boolean) {
    this.visibilityToInvisible(!isVisible)
}
