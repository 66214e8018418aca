/*
 * A WebView subclass whose three constructors all pass the given context through
 * fixContextConfiguration before the platform WebView constructor receives it, whether the view is
 * inflated from XML or created in code.
 */
package org.melvorix.ui_common.viewcomponents.webview

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import org.melvorix.ui_common.utils.fixContextConfiguration

open class FixedWebView : WebView {

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) :
            super(context.fixContextConfiguration(), attrs, defStyle)

    constructor(context: Context, attrs: AttributeSet?) :
            super(context.fixContextConfiguration(), attrs)

    constructor(context: Context) : super(context.fixContextConfiguration())
}
