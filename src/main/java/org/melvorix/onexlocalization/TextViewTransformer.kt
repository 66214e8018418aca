/*
 * Reapplies the android:text and android:hint resource ids on a TextView after inflation, so the
 * view's context resources, and any repository override, supply the strings.
 */
package org.melvorix.onexlocalization

import android.util.AttributeSet
import android.view.View
import android.widget.TextView

object TextViewTransformer : ViewTransformer {

    override fun transform(view: View, attributeSet: AttributeSet): View {
        return if (view is TextView) {
            applyText(view, attributeSet)
            view
        } else {
            view
        }
    }

    private fun applyText(view: TextView, attributeSet: AttributeSet) {
        val textResource = view.context.getStringResourceId(attributeSet, android.R.attr.text)
        val hintResource = view.context.getStringResourceId(attributeSet, android.R.attr.hint)

        // Literal strings in XML have no resource id, so they get -1 and keep their inflated
        // value.
        if (textResource > 0) view.setText(textResource)
        if (hintResource > 0) view.setHint(hintResource)
    }

}
