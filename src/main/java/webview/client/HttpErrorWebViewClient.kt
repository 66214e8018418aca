/*
 * Extends SslTrustWebViewClient with callbacks for HTTP errors and page completion. Every HTTP
 * error reports its status code, or 0 when there is no response, and a 404 on the main frame also
 * stops loading.
 */
package webview.client

import android.content.Context
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import app.webview.SslTrustWebViewClient

class HttpErrorWebViewClient(
    context: Context,
    private val onHttpErrorAction: (Int) -> Unit,
    private val onPageFinish: () -> Unit
) : SslTrustWebViewClient(context) {

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        response: WebResourceResponse?
    ) {
        if (request?.isForMainFrame == true && response?.statusCode == 404 && view != null) {
            view.stopLoading()
        }
        onHttpErrorAction.invoke(response?.statusCode ?: 0)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        // Runs the base handling before the onPageFinish callback.
        super.onPageFinished(view, url)
        onPageFinish.invoke()
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // Returning true means the WebView never loads a navigated URL itself.
        return true
    }
}
