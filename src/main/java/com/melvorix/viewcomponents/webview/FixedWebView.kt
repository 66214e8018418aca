/*
 * A WebView whose three constructors each pass the context through fixForLollipop before handing
 * it to WebView, with attributes and style forwarded unchanged.
 */
package com.melvorix.viewcomponents.webview

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import com.melvorix.utils.fixForLollipop

open class FixedWebView : WebView {

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context.fixForLollipop(), attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?) : super(context.fixForLollipop(), attrs)
    constructor(context: Context) : super(context.fixForLollipop())
}
