/*
 * Re-applies Toolbar title and subtitle resource ids, reading both the platform and AppCompat
 * attributes.
 */
package app.localization

import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.Toolbar

internal object ToolbarHandler : ViewAttributeHandler {

    private fun applyTitles(
        toolbar: Toolbar,
        attributeSet: AttributeSet,
    ) {
        val titleResId = toolbar.context.resolveAttributeId(attributeSet, android.R.attr.title)
        // A layout using only app:title yields -1 for the platform id, so this value is used
        // instead.
        val appTitleResId = toolbar.context.resolveAttributeId(attributeSet, androidx.appcompat.R.attr.title)
        val subtitleResId = toolbar.context.resolveAttributeId(attributeSet, android.R.attr.subtitle)
        val appSubtitleResId = toolbar.context.resolveAttributeId(attributeSet, androidx.appcompat.R.attr.subtitle)

        // The platform attribute wins; the app attribute is used only when the platform one is
        // unset.
        if (titleResId > 0) toolbar.setTitle(titleResId) else if (appTitleResId > 0) toolbar.setTitle(appTitleResId)

        // Subtitle precedence is decided independently of the title, so each may come from a
        // different namespace.
        if (subtitleResId > 0) toolbar.setSubtitle(subtitleResId) else if (appSubtitleResId > 0) toolbar.setSubtitle(appSubtitleResId)
    }
    
    /**
     * Views that are not Toolbars pass through unchanged.
     */
    override fun apply(view: View, attributeSet: AttributeSet): View {
        return (view as? Toolbar)
            ?.apply { applyTitles(this, attributeSet) }
            ?: view
    }
}
