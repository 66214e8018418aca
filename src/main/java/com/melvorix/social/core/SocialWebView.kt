/*
 * Base activity that hosts a WebView with a toolbar and a progress spinner. Subclasses supply
 * titleRes and may override setupWebView. onCreate chooses a night or light theme from the
 * application, inflates the layout, then configures the views. The spinner stays visible until
 * hideProgress is called.
 */
package com.melvorix.social.core

import com.melvorix.utils.ColorFilterMode
import com.melvorix.utils.setDrawableColorFilter
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import com.melvorix.social.R
import kotlinx.android.synthetic.main.social_web_view.*
import org.melvorix.ui_common.providers.NightModePrefsProvider
import com.melvorix.utils.ColorAssistant

abstract class SocialWebView : AppCompatActivity() {

    /**
     * Removes every cookie from the shared CookieManager without a completion callback, then
     * flushes so the removal is persisted.
     */
    protected fun clearCookies() {
        CookieManager.getInstance().apply {
            removeAllCookies(null)
            flush()
        }
    }

    @get:StringRes
    abstract val titleRes: Int

    /**
     * Takes a View so it can be passed as a method reference to setNavigationOnClickListener. The
     * view itself is ignored.
     */
    private fun closeOnNavigation(view: View) = finish()

    @SuppressLint("SetJavaScriptEnabled")
    open fun setupWebView() {
        val internalCookieManager = CookieManager.getInstance()

        internalCookieManager.setAcceptCookie(true)

        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        val themeColor = ColorAssistant.getColorCompat(this, R.color.social_secondaryColor)

        toolbar.setNavigationOnClickListener(::closeOnNavigation)
        toolbar.navigationIcon?.let {
            setDrawableColorFilter(it, themeColor, ColorFilterMode.SRC_IN)
        }
        toolbar.title = toolbar.resources.getString(titleRes)

        setDrawableColorFilter(progress.indeterminateDrawable, themeColor, ColorFilterMode.SRC_IN)
        progress.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate and setContentView to affect the inflated
        // views. The cast throws ClassCastException if the application does not implement
        // NightModePrefsProvider.
        setTheme(if ((application as NightModePrefsProvider).isNightMode()) R.style.AppTheme_Night else R.style.AppTheme_Light)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.social_web_view)
        // Runs after setContentView because setupWebView uses webView, toolbar and progress from
        // the inflated layout.
        setupWebView()
    }

    fun hideProgress() {
        progress.setVisibility(View.GONE)
    }
}
