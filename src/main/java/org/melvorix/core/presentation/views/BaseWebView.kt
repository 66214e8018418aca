package org.melvorix.core.presentation.views

import android.content.Context
import android.util.AttributeSet
import org.melvorix.ui_common.viewcomponents.webview.FixedWebView

/**
 * The web view of the web-game screen (fragment_web_game). The screen uses only WebView's own
 * members, so this is the project's FixedWebView under the name the layout and screen give it.
 */
open class BaseWebView : FixedWebView {

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context) : super(context)
}
