/*
 * Shows a social network widget in a WebView and returns its outcome to the calling activity.
 * onCreate sets up the view and loads the URL, and processResult turns the widget's message into a
 * result Intent and closes the screen. Subclasses choose the widget by overriding the id and
 * cancel-message methods.
 */
package ru.ok.android.sdk

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import org.json.JSONException
import org.json.JSONObject

open class OkAppInviteActivity : AbstractWidgetActivity() {

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        val webView = findViewById<WebView>(R.id.web_view)
        webView.webViewClient = OkWidgetViewClient(this)
        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
    }

    /**
     * A JSON message with code ok (any case) is returned whole under result. Other JSON returns
     * its message field under error, and text that is not JSON is returned raw under error.
     */
    protected override fun processResult(message: String?) {
        val intent = Intent()
        try {
            val json = JSONObject(message)
            if (json.optString("code").equals("ok", ignoreCase = true)) {
                intent.putExtra("result", json.toString())
            } else {
                intent.putExtra("error", json.getString("message"))
            }
        } catch (e: JSONException) {
            intent.putExtra("error", message)
        }
        // RESULT_OK is set for errors as well, so callers must check whether the Intent holds
        // result or error.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before loadUrl so the client and JavaScript setting apply to the first page.
        setupWebView()
        val url = prepareUrl(null)
        val webView = findViewById<WebView>(R.id.web_view)
        webView.loadUrl(url)
    }

    protected override fun getWidgetId(): String {
        return "WidgetInvite"
    }

    protected override fun getCancelledMessageId(): Int {
        return R.string.invite_canceled
    }
}
