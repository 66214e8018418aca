/*
 * Reapplies a TextInputLayout's android:hint after inflation, resolving it through the view's
 * context so a repository string can replace the resource text.
 */
package org.melvorix.onexlocalization

import android.util.AttributeSet
import android.view.View
import com.google.android.material.textfield.TextInputLayout

object TextInputLayoutTransformer : ViewTransformer {

    override fun transform(view: View, attributeSet: AttributeSet): View {
        return if (view is TextInputLayout) {
            applyHint(view, attributeSet)
            return view
        } else {
            view
        }
    }

    private fun applyHint(view: TextInputLayout, attributeSet: AttributeSet) {
        val hintResource = view.context.getStringResourceId(attributeSet, android.R.attr.hint)
        // An id of -1 (attribute absent) or 0 is skipped.
        if (hintResource > 0) view.hint = view.context.getText(hintResource)
    }
}
