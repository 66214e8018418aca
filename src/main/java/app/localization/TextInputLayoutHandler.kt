/*
 * Re-reads android:hint from the inflation attributes and sets it on a TextInputLayout through the
 * view's context.
 */
package app.localization

import android.util.AttributeSet
import android.view.View
import com.google.android.material.textfield.TextInputLayout

internal object TextInputLayoutHandler : ViewAttributeHandler {

    private fun applyHint(
        textInputLayout: TextInputLayout,
        attributeSet: AttributeSet,
    ) {
        val hintId = textInputLayout.context.resolveAttributeId(attributeSet, android.R.attr.hint)

        // resolveAttributeId gives -1 when unset, so only a real resource id is looked up; getText
        // then reads through the context's resources.
        if (hintId > 0)
            textInputLayout.hint = textInputLayout.context.getText(hintId)
    }

    override fun apply(view: View, attributeSet: AttributeSet): View = (view as? TextInputLayout)
        ?.apply { applyHint(this, attributeSet) }
        ?: view
}
