package org.melvorix.ui_common.utils

import android.view.View
import android.view.ViewGroup
import kotlin.reflect.KClass

/**
 * The first descendant of this group that is a type (subclasses count), searched depth first in
 * child order; the group itself is not checked. Null when there is none.
 */
fun <T : View> ViewGroup.findFirstChildOfType(type: KClass<T>): T? {
    for (index in 0 until childCount) {
        val child = getChildAt(index)
        if (type.isInstance(child)) {
            @Suppress("UNCHECKED_CAST")
            return child as T
        }
        if (child is ViewGroup) {
            child.findFirstChildOfType(type)?.let { return it }
        }
    }
    return null
}
