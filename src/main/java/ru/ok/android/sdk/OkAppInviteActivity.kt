package ru.ok.android.sdk

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import jm0.g_2
import jm0.i_2
import org.json.JSONException
import org.json.JSONObject

open class OkAppInviteActivity : AbstractWidgetActivity() {

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        val webView = findViewById<WebView>(g_2.web_view)
        webView.webViewClient = AbstractWidgetActivity.a_2(this)
        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
    }

    /**
     * Code "ok", in any case, returns the whole JSON under "result". Any other code returns its
     * "message" under "error".
     */
    protected override fun j(message: String?) {
        val intent = Intent()
        try {
            val json = JSONObject(message)
            if (json.optString("code").equals("ok", ignoreCase = true)) {
                intent.putExtra("result", json.toString())
            } else {
                intent.putExtra("error", json.getString("message"))
            }
        } catch (e: JSONException) {
            // Unparsable replies, or a reply lacking "message", are returned raw as the error.
            intent.putExtra("error", message)
        }
        // RESULT_OK is set on every path; callers tell success from failure by the extra key.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The client and JavaScript must be set before loadUrl runs.
        setupWebView()
        val url = g(null)
        val webView = findViewById<WebView>(g_2.web_view)
        webView.loadUrl(url)
    }

    protected override fun f(): String {
        return "WidgetInvite"
    }

    protected override fun c(): Int {
        return i_2.invite_canceled
    }
}
