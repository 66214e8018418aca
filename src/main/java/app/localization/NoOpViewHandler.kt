/*
 * Handler that returns the view untouched, for types with no localized attributes.
 */
package app.localization

import android.util.AttributeSet
import android.view.View

internal object NoOpViewHandler : ViewAttributeHandler {
    override fun apply(view: View, attributeSet: AttributeSet): View = view
}
