/*
 * A FixedWebView subclass whose three constructors each pass the context through fixContext before
 * calling the matching super constructor. On Android API 22 (LOLLIPOP_MR1) the view therefore gets
 * a different context. On every other API level the given context is used unchanged.
 */
package org.melvorix.slots.feature.base.presentation.view

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.AttributeSet
import org.melvorix.ui_common.viewcomponents.webview.FixedWebView

class LollipopFixedWebView : FixedWebView {
    constructor(context: Context) : super(fixContext(context))

    constructor(context: Context, attrs: AttributeSet) : super(fixContext(context), attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        fixContext(context),
        attrs,
        defStyle
    )

    /**
     * fixContext lives in the companion because a super constructor argument cannot use instance
     * members, since the object does not exist yet.
     */
    companion object {

        // On API 22 the WebView is created with a fresh configuration context
        private fun fixContext(context: Context): Context {
            var context = context
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1)
                context = context.createConfigurationContext(Configuration())
            return context
        }
    }
}
