/*
 * Re-applies android:text and android:hint resource ids to a TextView so they resolve through its
 * context.
 */
package app.localization

import android.util.AttributeSet
import android.view.View
import android.widget.TextView

internal object TextViewHandler : ViewAttributeHandler {

    private fun applyText(
        textView: TextView,
        attributeSet: AttributeSet,
    ) {
        val textId = textView.context.resolveAttributeId(attributeSet, android.R.attr.text)
        val hintId = textView.context.resolveAttributeId(attributeSet, android.R.attr.hint)

        if (textId > 0)
            // Text and hint are checked separately; a view with only a hint keeps its inflated
            // text.
            textView.setText(textId)

        if (hintId > 0)
            textView.setHint(hintId)
    }

    override fun apply(view: View, attributeSet: AttributeSet): View = (view as? TextView)
        ?.apply { applyText(this, attributeSet) }
        ?: view
}
