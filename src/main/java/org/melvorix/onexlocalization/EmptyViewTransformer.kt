/*
 * Pass-through transformer that returns the inflated view unchanged.
 */
package org.melvorix.onexlocalization

import android.util.AttributeSet
import android.view.View

object EmptyViewTransformer : ViewTransformer {

    override fun transform(view: View, attributeSet: AttributeSet): View = view

}
