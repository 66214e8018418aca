package org.melvorix.onexlocalization

import android.content.Context
import android.util.AttributeSet
import android.view.View

interface ViewTransformer {
    fun transform(view: View, attributeSet: AttributeSet): View

    // Returns the resource id referenced by the given attribute, or -1 if there is none.
    fun Context.getStringResourceId(attributeSet: AttributeSet, attrResId: Int): Int {
        // Styled attributes also resolve values from styles and the theme, not just those on the
        // tag.
        val typedArray = obtainStyledAttributes(attributeSet, intArrayOf(attrResId))
        val resourceId = typedArray.getResourceId(0, -1)
        // Released here so the TypedArray can be reused by a later caller.
        typedArray.recycle()
        return resourceId
    }
}
