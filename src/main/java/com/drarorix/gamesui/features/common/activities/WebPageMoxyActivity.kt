/*
 * Base activity for screens that show a page in web_view under a toolbar themed from a stored
 * preference. applyTheme picks the night or light style and tints the status bar and toolbar. It
 * then sets up the toolbar and the web view, and sets the title when titleResId() gives a nonzero
 * id. The back key walks the web view's history before falling back to default handling. The web
 * view is paused and resumed together with the activity.
 */
package com.drarorix.gamesui.features.common.activities

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import com.drarorix.gamesui.utils.GamesUtils
import kotlinx.android.synthetic.main.activity_browser.*
import com.drarorix.gamesui.features.common.activities.ThemedMoxyActivity as IntellijActivity
import org.melvorix.ui_common.providers.PrefsProvider
import resources.ColorRes
import app.ui.ids.ViewIds as IdRes
import resources.LayoutRes
import resources.StyleRes
import theme.ThemeUtils

abstract class WebPageMoxyActivity : IntellijActivity() {
    override val toolbar by lazy { findViewById<Toolbar>(IdRes.toolbar) }
    /**
     * Holds the callback of the latest file chooser request from the page. A new request first
     * answers the previous callback with null.
     */
    private var fileChooserCallback: ValueCallback<Array<Uri>>? = null


    @SuppressLint("SetJavaScriptEnabled")
    override fun applyTheme() {
        // A stored ui_mode of 2 selects the night style. Any other value, and a missing key (read
        // as 1), selects the light style.
        val nightMode =
            (application as PrefsProvider).prefs()
                .getInt("ui_mode", 1) == 2
        setTheme(if (nightMode) StyleRes.AppTheme_Night else StyleRes.AppTheme_Light)

        window?.statusBarColor =
            ThemeUtils.getThemeColor(this, ColorRes.primaryColorDark)
        toolbar?.setBackgroundColor(
            ThemeUtils.getThemeColor(this, ColorRes.primaryColor_to_dark)
        )

        setupToolbar()
        setupWebView()
        // The title is applied last, only for a nonzero resource id. The call is skipped while
        // supportActionBar is null.
        if (titleResId() != 0) {
            supportActionBar?.setTitle(titleResId())
        }

    }

    override fun getLayoutId(): Int = LayoutRes.activity_browser

    @SuppressLint("SetJavaScriptEnabled")
    protected fun setupWebView() {
        web_view.settings.domStorageEnabled = true
        web_view.settings.javaScriptEnabled = true
        web_view.settings.loadWithOverviewMode = true
        // Initial scale 1, together with overview mode and a wide viewport, lets the page open
        // zoomed out to fit its width.
        web_view.setInitialScale(1)
        web_view.settings.useWideViewPort = true
        web_view.settings.allowFileAccess = true
        web_view.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        web_view.setWebChromeClient(object: WebChromeClient(){
            override fun getDefaultVideoPoster(): Bitmap? {
                // A blank 50x50 ARGB bitmap replaces the default poster shown before a video
                // plays.
                return Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888)
            }

            override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams): Boolean {
                // Cancel a pending chooser before keeping the new callback
                fileChooserCallback?.onReceiveValue(null)
                fileChooserCallback = filePathCallback
                // Returning true tells the WebView that the request is handled, so the stored
                // callback is the one expected to receive a value.
                return true
            }
        })
    }

    override fun onDestroy() {
        // Exceptions from the release are only logged, so super.onDestroy() still runs.
        try {
            GamesUtils.release(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, keyEvent: KeyEvent): Boolean {
        // Back goes to the previous page while the history allows it; otherwise the event goes to
        // the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && web_view.canGoBack()) {
            web_view.goBack()
            return true
        }
        return super.onKeyDown(keyCode, keyEvent)
    }

    override fun onPause() {
        super.onPause()
        // The web view is paused after the activity and resumed before it; the safe call skips
        // both while the view is null.
        web_view?.onPause()
    }

    override fun onResume() {
        web_view?.onResume()
        super.onResume()
    }
}
