/*
 * Hosts a web page in a WebView and decides, for each navigation, whether the page loads in place,
 * goes to another app, or ends the screen. Subclasses supply an image-picking observer and three
 * hooks: one for payment results, one for URL changes and one for server errors. URLs pass through
 * WebViewClientImpl.handleUrlOverride and onPageStarted, and each is checked against payment
 * result paths. A page's file chooser stores its callback, asks for camera and storage
 * permissions, then starts image picking through the observer. When tracking is on, a host change
 * from the loaded URL sets a flag that mutes later HTTP errors of 400 and above.
 */
package org.melvorix.ui_common.moxy.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.core.view.isVisible

import com.google.android.material.appbar.MaterialToolbar

import core.RegistrationAwareApplication
import theme.ThemeProvider

import permissions.AppSettingsHelper

import app.webview.SslTrustWebViewClient

import app.localization.ContextInitializer
import org.melvorix.ui_common.PhotoResultLifecycleObserver
import org.melvorix.ui_common.R
import org.melvorix.ui_common.utils.SnackbarUtils
import org.melvorix.ui_common.utils.ToastHelper
import org.melvorix.ui_common.utils.WindowBarUtils
import common.model.defaultString
import org.melvorix.ui_common.utils.onPositiveResultActivity
import org.melvorix.ui_common.viewcomponents.dialogs.MessageDialog
import org.melvorix.ui_common.viewcomponents.layouts.linear.LottieEmptyView
import org.melvorix.ui_common.viewcomponents.webview.FixedWebView

/** Базовый экран показа веб страницы */
abstract class WebPageMoxyActivity :
    BaseActivity() {

    /**
     * Pending file-chooser callback from the page. It is kept until an image result answers it and
     * is then cleared, so each callback is answered at most once.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Kept in a field so onRequestPermissionsResult can forward system results to it. It is
     * replaced each time initPermissionHelper runs.
     */
    private var permissionHelper: com.master.permissionhelper.PermissionHelper? = null
    /**
     * Called in onCreate to join the lifecycle and again in registerFileChooserCallbacks to start
     * image picking.
     */
    protected abstract fun createLifecycleObserver(): PhotoResultLifecycleObserver

    /**
     * Asks for storage write and camera permissions with request code 100. A grant opens image
     * picking. A denial shows a dialog whose positive button asks again. A system denial shows a
     * dialog whose positive button opens app settings.
     */
    private fun initPermissionHelper() {
        permissionHelper = com.master.permissionhelper.PermissionHelper(
            this,
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
            ),
            100,
        )
        permissionHelper?.request(object : com.master.permissionhelper.PermissionHelper.PermissionCallback {
            override fun onPermissionGranted() {
                registerFileChooserCallbacks()
            }
            override fun onPermissionDenied() {
                showPermissionDialog(false)
            }

            override fun onPermissionDeniedBySystem() {
                showPermissionDialog(true)
            }
        })
    }

    private fun showPermissionDialog(needSettings: Boolean) {
        MessageDialog.show(
            getString(R.string.caution),
            getString(R.string.permission_message_read_files),
            supportFragmentManager,
            PERMISSION_DIALOG_TAG,
            getString(R.string.permission_allow),
            getString(R.string.cancel),
        )
        // The positive-button action is registered after the dialog is shown, under the same tag,
        // and the flag is captured for that action.
        registerPermissionDialog(needSettings)
    }

    /** Нужно ли отслеживать смену хоста при загрузке страниц */
    private var hostCheckEnabled = false
    /**
     * Only checkHostChange writes this, and only ever to true. While it is true,
     * onReceivedHttpError ignores every status of 400 and above.
     */
    private var hostChanged = false
    /**
     * Host of the URL last given to loadUrl, or empty. An empty value makes checkHostChange never
     * report a change.
     */
    private var currentHost: String = String.defaultString()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registering here lets the observer follow this activity's lifecycle from the start.
        lifecycle.addObserver(createLifecycleObserver())
    }

    /**
     * Returns null if the current layout has no view with this id, so callers use safe calls.
     */
    protected fun getWebView(): WebView? = findViewById<FixedWebView>(R.id.web_view)

    /**
     * Called just before finish when a URL contains one of the payment result paths.
     */
    protected abstract fun onPaymentResult()

    /**
     * Receives every URL checked by handlePaymentRedirect, both from link overrides and from
     * onPageStarted, so one navigation can be reported twice.
     */
    protected abstract fun onUrlChanged(url: String)

    /**
     * Called for status codes listed in errorStatusCodes, unless a host change has muted errors.
     */
    protected abstract fun onServerError()

    /**
     * The first handler gets a result code and an Intent, the second a result code and a File.
     * Both answer the stored page callback with a one-element Uri array on RESULT_OK and with null
     * otherwise.
     */
    fun registerFileChooserCallbacks() {
        createLifecycleObserver().chooseImage(
            this,
            { resultCode, data ->
                filePathCallback?.onReceiveValue(
                    when {
                        resultCode == Activity.RESULT_OK && filePathCallback != null -> {
                            // The branch depends on the activity's own launch intent, not on the
                            // result. Without launch data the result's dataString is wrapped as
                            // is. Otherwise a null dataString gives null.
                            if (intent?.data == null) {
                                arrayOf(
                                    Uri.parse(
                                        data.dataString ?: ""
                                    )
                                )
                            } else {
                                val dataString = data.dataString
                                if (dataString != null) arrayOf(Uri.parse(dataString)) else null
                            }
                        }
                        else -> null
                    }
                )
                // Clearing the field stops onShowFileChooser from answering this callback again
                // with null.
                filePathCallback = null
            },
            { resultCode, file ->
                filePathCallback?.onReceiveValue(
                    when {
                        resultCode == Activity.RESULT_OK && filePathCallback != null -> {
                            // The authority packageName + ".provider" must match a FileProvider
                            // declared in the manifest, or getUriForFile throws
                            // IllegalArgumentException.
                            val photoFileUri = FileProvider.getUriForFile(
                                this,
                                packageName + ".provider",
                                file
                            )
                            arrayOf(Uri.parse(photoFileUri.toString()))
                        }
                        else -> null
                    }
                )
                filePathCallback = null
            }
        )
    }

    /**
     * Used for main-frame 404 responses. It hides the progress view and the WebView and shows the
     * ConstraintLayout error block. showDataError uses the LottieEmptyView instead.
     */
    protected fun showLoadError() {
        findViewById<View>(R.id.web_progress).isVisible = false
        findViewById<TextView>(R.id.tv_error_data).text =
            getString(R.string.data_retrieval_error)
        findViewById<ConstraintLayout>(R.id.cl_error_data).isVisible = true
        findViewById<FixedWebView>(R.id.web_view).isVisible = false
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        // Runs from onContentReady and again from loadUrlWithHeaders. Each run reapplies the
        // settings and installs a fresh WebViewClientImpl.
        configureWebView()
        getWebView()?.webViewClient = WebViewClientImpl()
    }

    private fun configureWebView() {
        with(findViewById<FixedWebView>(R.id.web_view)) {
            settings.domStorageEnabled = true
            settings.javaScriptEnabled = true
            settings.loadWithOverviewMode = true
            // Together with overview mode and a wide viewport, the tiny initial scale lets pages
            // open zoomed out to their full width.
            setInitialScale(1)
            settings.useWideViewPort = true
            settings.allowFileAccess = true
            settings.builtInZoomControls = true
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            webChromeClient = object : WebChromeClient() {
                override fun getDefaultVideoPoster(): Bitmap {
                    // A newly created ARGB_8888 bitmap is fully transparent, so videos show an
                    // empty 50 by 50 poster.
                    return Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888)
                }
                override fun onShowFileChooser(
                    webView: WebView,
                    filePathCallback: ValueCallback<Array<Uri>>,
                    fileChooserParams: FileChooserParams,
                ): Boolean {
                    // Any earlier pending callback is answered with null before the new one is
                    // stored, so that earlier chooser is not left waiting.
                    this@WebPageMoxyActivity.filePathCallback?.onReceiveValue(null)
                    this@WebPageMoxyActivity.filePathCallback = filePathCallback
                    initPermissionHelper()
                    // Returning true tells the WebView that this activity will deliver the chooser
                    // result.
                    return true
                }
            }
        }
    }

    override fun onKeyDown(keyCode: Int, keyEvent: KeyEvent): Boolean {
        // Back goes through WebView history first. Only when there is no history does the default
        // key handling run.
        if (keyCode == KeyEvent.KEYCODE_BACK && findViewById<FixedWebView>(R.id.web_view).canGoBack()) {
            findViewById<FixedWebView>(R.id.web_view).goBack()
            return true
        }
        return super.onKeyDown(keyCode, keyEvent)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_web_browser
    }

    open fun setupToolbar(toolbar: MaterialToolbar) {
        supportActionBar?.hide()
        // The title goes to toolbar_new, looked up again here, while the navigation listener goes
        // to the toolbar passed in.
        findViewById<MaterialToolbar>(R.id.toolbar_new).title = getString(getTitleResId())
        toolbar.setNavigationOnClickListener { onBackPressed() }
        setupStatusBar()
    }

    private fun setupStatusBar() {
        window?.let { window ->
            val isDarkBars = (application as? ThemeProvider)?.isDarkTheme() ?: false
            WindowBarUtils.setBarColorsWithFallback(
                window,
                this,
                R.attr.statusBarColorNew,
                android.R.attr.statusBarColor,
                isDarkBars,
            )
        }
    }

    /**
     * The application is cast with a plain as, so it must be a ContextInitializer or a
     * ClassCastException is thrown. The WebView is set up before the toolbar. The progress view
     * stays visible until hideWebProgress runs from onPageFinished.
     */
    override fun onContentReady() {
        (application as ContextInitializer).initialize(this)
        initWebView()

        val toolbar = findViewById<MaterialToolbar>(R.id.toolbar_new)!!
        setupToolbar(toolbar)

        findViewById<View>(R.id.web_progress).isVisible = true
        findViewById<ConstraintLayout>(R.id.cl_error_data).isVisible = false

        // Debuggable builds allow remote inspection of WebView contents.
        if (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
    }

    /**
     * Загрузка ссылки
     *
     * @param urlValue             ссылка для загрузки
     * @param extraHeaders         дополнительные заголовки
     * @param hostCheckEnabled     отслеживать ли смену хоста при загрузке страниц
     */
    fun loadUrl(
        urlValue: String,
        extraHeaders: Map<String, String> = emptyMap(),
        hostCheckEnabled: Boolean = false,
    ) {
        this.hostCheckEnabled = hostCheckEnabled
        currentHost = Uri.parse(urlValue).host ?: ""
        getWebView()?.loadUrl(normalizeUrl(urlValue), extraHeaders)
    }

    protected fun normalizeUrl(url: String): String {
        return when {
            !url.startsWith("http") && !url.startsWith(MAILTO) && !url.startsWith(TEL) -> {
                "http://$url"
            }
            else -> url
        }
    }

    fun loadUrlWithHeaders(url: String, extraHeaders: Map<String, String>) {
        // Sets up the WebView again before loading, and host checking stays at its default of off.
        initWebView()
        loadUrl(url, extraHeaders)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result with RC_PERMISSION runs the permission request again.
        if (requestCode == RC_PERMISSION) {
            initPermissionHelper()
        }
    }

    override fun onResume() {
        // The WebView is resumed before super and paused after super, so its processing follows
        // the activity's foreground state.
        getWebView()?.onResume()
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        getWebView()?.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Without this forwarding, the PermissionHelper callbacks set up in initPermissionHelper
        // would never fire.
        permissionHelper?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }


    /** Кастомный клиент для WebView с переопределением методов, что бы валидировать смену домена**/
    inner class WebViewClientImpl : SslTrustWebViewClient(this@WebPageMoxyActivity) {

        /**
         * Both overloads go through handleUrlOverride. The deprecated string overload serves
         * platforms that do not call the request-based one.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return handleUrlOverride(request?.url)
        }

        @Suppress("DEPRECATION")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return handleUrlOverride(Uri.parse(url))
        }

        /**
         * The first matching branch wins. True means the WebView does not load the URL itself, and
         * false lets it load. The host check runs even for a null uri, where the empty host never
         * counts as a change.
         */
        private fun handleUrlOverride(uri: Uri?): Boolean {
            checkHostChange(uri?.host ?: "")

            if (uri == null) return false

            val uriStr = uri.toString()

            when {
                uriStr.contains("sobflous://") -> {
                    // let { true } turns the Unit result into true, so the URL is consumed even if
                    // no app handled it and a snackbar was shown.
                    return startIntentSafely(Intent(Intent.ACTION_VIEW).apply { data = uri }).let { true }
                }
                uriStr.contains("sberpay://") -> {
                    return startIntentSafely(Intent(Intent.ACTION_VIEW).apply { data = uri }).let { true }
                }
                isMailtoLink(uriStr) || isTelLink(uriStr) -> {
                    // Mail and phone links open an external app, and this screen then closes
                    // whether or not the start succeeded.
                    return startIntentAndFinish(Intent(Intent.ACTION_VIEW, uri)).let { true }
                }
                uriStr.contains("browserintent://") -> {
                    val cleanUrl = uriStr.replace("browserintent://", String.defaultString(), true)
                    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(cleanUrl))
                    return startIntentSafely(browserIntent).let { true }
                }
                uriStr.contains("intent://") -> {
                    val intent = try {
                        Intent.parseUri(uriStr, Intent.URI_INTENT_SCHEME)
                    } catch (e: Exception) {
                        return true
                    }
                    // Adding BROWSABLE and clearing the component and selector means an explicit
                    // target named inside the URI is not used, and the intent resolves by action
                    // and data.
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent.component = null
                    intent.selector = null
                    return startIntentSafely(intent).let { true }
                }
                // An exact match on this registration URL notifies the application, when it
                // supports registration redirects, and closes the screen.
                uriStr == "https://api.sportsbook.example/information/registration/" -> {
                    (application as? RegistrationAwareApplication)?.onRegistrationRedirect()
                    finish()
                    return true
                }
                // Reached only when no earlier branch matched. The URL is reported to onUrlChanged
                // here, and a payment result path ends the screen.
                handlePaymentRedirect(uriStr) -> return true
                isTelegramLink(uri) -> {
                    openTelegram(uri)
                    return true
                }
                // Any other scheme that is not http goes to the system. http and https URLs fall
                // to else and load in the WebView.
                !uriStr.startsWith("http") -> {
                    return startIntentSafely(Intent(Intent.ACTION_VIEW).apply { data = uri }).let { true }
                }
                else -> return false
            }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            // Catches result pages reached without going through shouldOverrideUrlLoading, such as
            // the first load. The return value is not needed here.
            handlePaymentRedirect(url ?: "")
            super.onPageStarted(view, url, favicon)
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?,
        ) {
            // A missing response gives 0, which matches none of the checks below.
            val statusCode = errorResponse?.statusCode ?: 0
            val host = request?.url?.host ?: ""

            checkHostChange(host)

            // Once tracked navigation has changed hosts, every status of 400 and above is ignored.
            // Neither onServerError nor the 404 page runs.
            if (hostChanged && statusCode >= 400) return

            // For example, 502 calls onServerError. 404 is not in the list, so it is handled only
            // by the main-frame check below.
            if (statusCode in errorStatusCodes) {
                onServerError()
            }

            // Only a 404 on the main frame replaces the page with the error block. A 404 on a
            // subresource leaves the page as it is.
            if (request?.isForMainFrame == true && statusCode == 404) {
                view?.stopLoading()
                showLoadError()
            }
        }

        @Suppress("DEPRECATION")
        override fun onReceivedError(
            view: WebView?,
            errorCode: Int,
            description: String?,
            failingUrl: String?,
        ) {
            // The WebResourceError overload exists only from API 23, so this one acts only on
            // older platforms and errors are not handled twice.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                handleLoadError(description ?: "", failingUrl ?: "") {
                    super.onReceivedError(view, errorCode, description, failingUrl)
                }
            }
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?,
        ) {
            handleLoadError(
                error?.description?.toString() ?: "",
                request?.url?.toString() ?: ""
            ) {
                super.onReceivedError(view, request, error)
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            hideWebProgress(view)
            super.onPageFinished(view, url)
        }

        private fun checkHostChange(host: String) {
            val hostChanged =
                currentHost.isNotEmpty() && host.isNotEmpty() && currentHost != host
            if (hostCheckEnabled && hostChanged) {
                this@WebPageMoxyActivity.hostChanged = true
            }
        }

        /**
         * The description is matched exactly against WebView network error strings. A disconnected
         * network shows the data error view without calling super. An unknown scheme first tries
         * to open mail or phone links, and then super runs. Any other error goes straight to
         * super.
         */
        private fun handleLoadError(
            description: String,
            failingUrl: String,
            superCall: () -> Unit,
        ) {
            when (description) {
                "net::ERR_INTERNET_DISCONNECTED" -> showDataError()
                "net::ERR_UNKNOWN_URL_SCHEME" -> {
                    openExternalIntent(failingUrl)
                    superCall()
                }

                else -> superCall()
            }
        }
    }

    /**
     * Only mail and phone links are opened. Any other URL is left alone.
     */
    private fun openExternalIntent(url: String) {
        when {
            isMailtoLink(url) -> startIntentAndFinish(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            isTelLink(url) -> startIntentAndFinish(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    private fun isMailtoLink(uri: String) = uri.startsWith(MAILTO)

    private fun isTelLink(uri: String) = uri.startsWith(TEL)

    private fun isTelegramLink(uri: Uri): Boolean =
        uri.toString().let { url ->
            uri.scheme == "tg" ||
                    url.contains("https://telegram.dog") ||
                    url.contains("https://t.me") ||
                    url.contains("https://telegram.me") ||
                    url.contains("tg://")
        }

    private fun handlePaymentRedirect(uriStr: String): Boolean {
        onUrlChanged(uriStr)
        if (RESULT_PAGE_PATH_SUCCESS in uriStr || RESULT_PAGE_PATH_FAIL in uriStr || RESULT_PAGE_PATH_PENDING in uriStr) {
            onPaymentResult()
            finish()
            return true
        }
        return false
    }

    /**
     * The screen finishes even when starting the intent failed and a snackbar was shown.
     */
    private fun startIntentAndFinish(intent: Intent) = startIntentSafely(intent).also {
        finish()
    }

    /**
     * Any exception, not only a missing handler, becomes a snackbar saying the app is not
     * installed.
     */
    private fun startIntentSafely(intent: Intent) {
        try {
            startActivity(intent)
        } catch (e: Exception) {
            SnackbarUtils.showSnackbarRes(this, R.string.intent_app_not_installed)
        }
    }

    /**
     * Called from onPageFinished for every page and open for subclasses to extend.
     */
    protected open fun hideWebProgress(view: WebView?) {
        findViewById<View>(R.id.web_progress).isVisible = false
    }

    /**
     * Without a Telegram handler, a snackbar offers to install it. The action tries the store app
     * link, then the web store page, and finally shows a toast.
     */
    private fun openTelegram(uri: Uri) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            SnackbarUtils.showSnackbar(
                activity = this,
                text = getString(R.string.social_app_not_found, "Telegam"),
                actionTextRes = R.string.install,
                buttonClick = {
                    try {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + "org.telegram.messenger")
                            )
                        )
                    } catch (anfe: ActivityNotFoundException) {
                        try {
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=" + "org.telegram.messenger")
                                )
                            )
                        } catch (anfe: ActivityNotFoundException) {
                            ToastHelper.showToastText(
                                this,
                                getString(R.string.social_app_not_found, "GooglePlay")
                            )
                        }
                    }
                },
            )
        }
    }

    private fun registerPermissionDialog(openAppSettings: Boolean) {
        // The positive-button action either opens app settings or asks for the permissions again,
        // depending on how they were denied.
        onPositiveResultActivity(PERMISSION_DIALOG_TAG) {
            when {
                openAppSettings -> AppSettingsHelper.openSettings(this)
                else -> initPermissionHelper()
            }
        }
    }

    /**
     * Shown when the device is offline. It replaces the WebView with the LottieEmptyView error
     * view.
     */
    private fun showDataError() {
        findViewById<LottieEmptyView>(R.id.error_view).setText(
            getString(R.string.data_retrieval_error)
        )
        findViewById<LottieEmptyView>(R.id.error_view).isVisible = true
        findViewById<FixedWebView>(R.id.web_view).isVisible = false
    }

    companion object {
        private const val MAILTO = "mailto"
        private const val TEL = "tel"
        /**
         * Only compared in onActivityResult to decide whether to ask for permissions again.
         */
        private const val RC_PERMISSION = 555
        private const val PERMISSION_DIALOG_TAG = "PERMISSION_DIALOG"
        private const val RESULT_PAGE_PATH_SUCCESS = "/onpay/success"
        private const val RESULT_PAGE_PATH_FAIL = "/onpay/fail"
        private const val RESULT_PAGE_PATH_PENDING = "/onpay/pending"
        /**
         * Statuses that call onServerError. 404 is handled on its own, and only for the main
         * frame.
         */
        private val errorStatusCodes = listOf(401, 500, 502, 504)
    }
}
