/*
 * Every constructor sends the caller's context through createFixedContext before the FixedWebView
 * superclass receives it. On API 22 the view is built on a derived context, and on every other
 * level it gets the caller's context unchanged.
 */
package org.melvorix.slots.base

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.AttributeSet
import org.melvorix.ui_common.viewcomponents.webview.FixedWebView

class LollipopFixedWebView : FixedWebView {

    /**
     * createFixedContext sits in the companion object because it runs inside the super call,
     * before any instance member can be used.
     */
    constructor(context: Context) : super(createFixedContext(context))

    constructor(context: Context, attrs: AttributeSet) : super(createFixedContext(context), attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        createFixedContext(context),
        attrs,
        defStyle
    )

    companion object {
        // On API 22 the view is built on a context with a fresh default configuration
        @Suppress("DEPRECATION")
        private fun createFixedContext(context: Context) =
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
                // createConfigurationContext returns a new context, so the caller's own context
                // keeps its configuration.
                context.createConfigurationContext(Configuration())
            } else {
                context
            }
    }

}
