/*
 * Reapplies a Toolbar's title and subtitle after inflation. It reads both the platform attributes
 * and the appcompat ones, so layouts using either namespace are localized.
 */
package org.melvorix.onexlocalization

import android.util.AttributeSet
import android.view.View
import androidx.appcompat.R
import androidx.appcompat.widget.Toolbar

object ToolbarViewTransformer : ViewTransformer {

    override fun transform(view: View, attributeSet: AttributeSet): View {
        return if (view is Toolbar) {
            applyTitles(view, attributeSet)
            view
        } else {
            view
        }
    }

    private fun applyTitles(view: Toolbar, attributeSet: AttributeSet) {
        val titleResource = view.context.getStringResourceId(attributeSet, android.R.attr.title)
        val titleResourceSupport =
            view.context.getStringResourceId(attributeSet, R.attr.title)
        val subtitleResource =
            view.context.getStringResourceId(attributeSet, android.R.attr.subtitle)
        val subtitleResourceSupport =
            view.context.getStringResourceId(attributeSet, R.attr.subtitle)

        // The platform attribute wins. For example, a layout with only app:title gives
        // titleResource -1 and a positive titleResourceSupport, so the appcompat id is used.
        if (titleResource > 0) {
            view.setTitle(titleResource)
        } else if (titleResourceSupport > 0) {
            view.setTitle(titleResourceSupport)
        }

        // The subtitle follows the same precedence, independent of the title.
        if (subtitleResource > 0) {
            view.setSubtitle(subtitleResource)
        } else if (subtitleResourceSupport > 0) {
            view.setSubtitle(subtitleResourceSupport)
        }
    }

}
