package app.localization

import android.content.Context
import android.util.AttributeSet
import android.view.View

interface ViewAttributeHandler {

    /**
     * Implementations here change the view in place and return the same instance.
     */
    fun apply(view: View, attributeSet: AttributeSet): View

    // Resource id referenced by the given attribute, or -1 when it is not set.
    fun Context.resolveAttributeId(
        attributeSet: AttributeSet,
        attrResId: Int,
    ): Int {
        val typedArray = obtainStyledAttributes(
            attributeSet,
            intArrayOf(attrResId)
        )
        // Index 0, because exactly one attribute was requested.
        val attributeResourceId = typedArray.getResourceId(0, -1)
        // Recycled before returning; the typed array must not be read after this.
        typedArray.recycle()
        return attributeResourceId
    }
}
