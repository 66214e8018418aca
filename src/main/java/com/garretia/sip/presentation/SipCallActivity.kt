/*
 * Runs an online call screen: it sends mic, speaker and language-chooser clicks to SipPresenter
 * and shows the presenter's callbacks as button states, visibility, timer text, dialogs and
 * service starts or stops. The call button's action is swapped by updateCallControls. In start
 * mode it goes through the USE_SIP and RECORD_AUDIO permission request. In call mode it asks the
 * presenter to stop. callActive is set by showRestartPrompt and cleared by hideCallUi, and it
 * stops a delayed start from reaching onCallButtonClick. One proximity wake lock, created on first
 * use, is held while a call is shown and released on hide or pause.
 */
package com.garretia.sip.presentation

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.PowerManager
import android.view.View
import android.view.WindowManager
import com.master.permissionhelper.a_2
import com.garretia.sip.di.SipComponentProvider
import com.garretia.sip.services.SipCallService
import databinding.ActivitySipCallBinding
import model.language.SipLanguage
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.ui_common.moxy.activities.BaseActivity
import org.melvorix.ui_common.snackbar.showForActivity
import org.melvorix.ui_common.utils.WindowBarUtils
import org.melvorix.ui_common.utils.onPositiveResultActivity
import org.melvorix.ui_common.utils.setThrottledClick
import org.melvorix.ui_common.viewcomponents.dialogs.MessageDialog
import permissions.PermissionSettings
import sip.R
import theme.ThemeProvider

class SipCallActivity : BaseActivity(), SipView {

    /**
     * providePresenter returns this field to Moxy, so reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    @InjectPresenter lateinit var presenter: SipPresenter

    /**
     * startCallIfNotActive skips starting a call while this is true.
     */
    private var callActive = false
    private var languageDialog: SipLanguageDialog? = null
    /**
     * Created on the first setProximityLockEnabled call and reused after that.
     */
    private var wakeLock: PowerManager.WakeLock? = null

    /**
     * Built without locking on first access, which is setContentView in onCreate.
     */
    private val binding: ActivitySipCallBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySipCallBinding.inflate(layoutInflater)
    }

    /**
     * Holds both permissions and request code 100; onRequestPermissionsResult forwards its results
     * here.
     */
    private val permissionHelper: a_2 by lazy {
        a_2(
            this,
            arrayOf(Manifest.permission.USE_SIP, Manifest.permission.RECORD_AUDIO),
            100,
        )
    }

    private val mainHandler: Handler by lazy { Handler() }

    /**
     * The Application must implement SipComponentProvider, or the cast throws ClassCastException.
     */
    override fun onBeforeCreate() {
        (application as SipComponentProvider).sipComponent().inject(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result for this request code retries the permission request and call start, whatever
        // resultCode says.
        if (requestCode == getItIntentFromMessageDialog) requestPermissionsAndStart()
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyStatusBarColor()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setContentView(binding.root)
    }

    /**
     * Leaving the screen saves the timers, ends the call and stops the animation. It also releases
     * the proximity lock so the sensor no longer controls the screen.
     */
    override fun onPause() {
        presenter.saveTimers()
        presenter.onEndCall()
        setProximityLockEnabled(false)
        binding.animationView.stop()
        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionHelper.f(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // Brings the UI back in line with the presenter's call state each time the screen returns.
        presenter.restoreCallState()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Allowing state loss lets the dialog be dropped without an exception even if the fragment
        // manager has already saved state.
        languageDialog?.dismissAllowingStateLoss()
        super.onSaveInstanceState(outState)
    }

    override fun setBlocked(isBlock: Boolean) {
        binding.choice.setBlocked(isBlock)
    }

    override fun setMuted(isMuted: Boolean) {
        binding.micButton.setEnable(isMuted)
    }

    override fun setSpeakerEnabled(isEnabled: Boolean) {
        binding.volumeButton.setEnable(isEnabled)
    }

    override fun showCallConnected() {
        // Stops the SipCallService that showEndCallDialog starts.
        stopService(Intent(this, SipCallService::class.java))
    }

    override fun showCallInProgress() {
        // Shows a snackbar with the frequent_language_change text.
        showForActivity(text = R.string.frequent_language_change)
    }

    /**
     * Switches to call mode: mic and volume are enabled, the call button now stops the call, the
     * animation and timer display start, and the proximity lock is taken.
     */
    override fun showCallStarted() {
        setCallButtonsEnabled(true)
        updateCallControls(showStartButton = false, isFirstInit = false)
        setProximityLockEnabled(true)
    }

    /**
     * The reverse of showCallStarted, and it also clears callActive.
     */
    override fun hideCallUi() {
        callActive = false
        setCallButtonsEnabled(false)
        setProximityLockEnabled(false)
        updateCallControls(showStartButton = true, isFirstInit = false)
    }

    override fun showConfirmDialog() {
        MessageDialog.show(
            title = getString(R.string.error),
            secondTitle = getString(R.string.internet_error_repeat),
            fragmentManager = supportFragmentManager,
            buttonOkTitle = getString(R.string.ok_new),
        )
    }

    override fun showEndCallDialog() {
        startService(Intent(this, SipCallService::class.java))
    }

    override fun showTimer(time: String) {
        binding.timeView.setText(time)
    }

    /**
     * Like showCallStarted, but it also sets callActive and leaves the mic and volume enabled
     * states unchanged.
     */
    override fun showRestartPrompt() {
        callActive = true
        setProximityLockEnabled(true)
        updateCallControls(showStartButton = false, isFirstInit = false)
    }

    override fun showLanguageDialog(languages: List<SipLanguage>) {
        // Any earlier dialog is dismissed first so only one is shown. Choosing a language calls
        // presenter.changeLanguage.
        languageDialog?.dismiss()
        languageDialog = SipLanguageDialog.newInstance(languages) { presenter.changeLanguage(it) }
        languageDialog?.show(
            supportFragmentManager,
            if (languageDialog != null) SipLanguageDialog::class.java.simpleName else null,
        )
    }

    override fun showSelectedLanguage(language: SipLanguage) {
        binding.choice.setCurrentLanguage(language)
    }

    override fun showWarning() {
        languageDialog?.dismiss()
    }

    override fun showLanguages(languages: List<SipLanguage>) {
        // One or no languages puts the chooser in disable mode; for example, size 1 gives true. An
        // empty list also disables the call button.
        binding.choice.isDisableMode = languages.size <= 1
        if (languages.isEmpty()) {
            hideProgress()
        }
    }

    override fun hideProgress() {
        with(binding) {
            // Only disables the call button; nothing is hidden.
            callButton.isEnabled = false
        }
    }

    override fun onNetworkStatusChanged(isWifi: Boolean) {
        super.onNetworkStatusChanged(isWifi)
        // The presenter is paused exactly when the connection is Wi-Fi.
        presenter.setPaused(isWifi)
    }

    override fun onContentReady() {
        setupActionBar()
        setShadowVisible(true)
        // isFirstInit true sets up the start-mode layout but leaves the animation and timer
        // display alone.
        updateCallControls(showStartButton = true, isFirstInit = true)

        with(binding) {
            micButton.setClick({ presenter.toggleMute() })
            volumeButton.setClick({ presenter.toggleSpeaker() })
            choice.setThrottledClick { presenter.onBlockClick() }
        }

        presenter.loadData()
        // Mic and volume stay disabled until showCallStarted enables them.
        setCallButtonsEnabled(false)

        with(binding.toolbar) {
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener(this@SipCallActivity::onNavigationClick)
            setTitle(R.string.online_call)
        }
    }

    @ProvidePresenter fun providePresenter(): SipPresenter = presenter

    /**
     * The call button is not covered here; updateCallControls sets it.
     */
    fun setCallButtonsEnabled(enabled: Boolean) {
        with(binding) {
            micButton.setEnabled(enabled)
            volumeButton.setEnabled(enabled)
        }
    }

    /**
     * showStartButton true makes the call button start a call and enable it, and shows the chooser
     * and hint. false makes the button stop the call, hides the chooser and hint, and shows the
     * timer views.
     */
    private fun updateCallControls(showStartButton: Boolean, isFirstInit: Boolean) {
        with(binding) {
            if (showStartButton) {
                callButton.setClick({ requestPermissionsAndStart() }, true)
            } else {
                callButton.setClick({ presenter.stopCall() }, true)
            }

            callButton.setEnable(showStartButton)
            choice.setEnabled(showStartButton)
            choice.setVisibility(if (showStartButton) View.VISIBLE else View.GONE)
            hint.setVisibility(if (showStartButton) View.VISIBLE else View.GONE)
            timeView.setVisibility(if (!showStartButton) View.VISIBLE else View.GONE)
            timeImage.setVisibility(if (showStartButton) View.GONE else View.VISIBLE)

            // On first setup, stop here so the presenter's timer display is neither started nor
            // stopped.
            if (isFirstInit) return

            if (!showStartButton) {
                animationView.start()
                presenter.startTimerDisplay()
            } else {
                animationView.stop()
                presenter.stopTimerDisplay()
            }
        }
    }

    /**
     * While held, the proximity lock turns the screen off when the sensor is covered.
     */
    @SuppressLint("InvalidWakeLockTag")
    private fun setProximityLockEnabled(enabled: Boolean) {
        if (wakeLock == null) {
            val powerManager = getSystemService(POWER_SERVICE) as PowerManager
            wakeLock = powerManager.newWakeLock(
                PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK or PowerManager.ON_AFTER_RELEASE,
                "ProximitySensor.TAG",
            )
        }

        if (enabled) {
            // Wake locks are reference-counted by default, so checking isHeld keeps at most one
            // hold. A single release then frees it, and release is never called on an unheld lock.
            if (wakeLock?.isHeld != true) wakeLock?.acquire()
        } else {
            if (wakeLock?.isHeld == true) wakeLock?.release()
        }
    }

    private fun applyStatusBarColor() {
        window?.let { win ->
            val isDarkTheme = (application as? ThemeProvider)?.isDarkTheme() == true
            // The status bar color comes from statusBarColorNew, with the platform statusBarColor
            // as fallback. An Application that is not a ThemeProvider counts as a light theme.
            WindowBarUtils.setBarColorsWithFallback(
                win,
                this,
                R.attr.statusBarColorNew,
                android.R.attr.statusBarColor,
                isDarkTheme,
            )
        }
    }

    private fun requestPermissionsAndStart() {
        // b starts the call after a delay. c and d both show the permission dialog, and only d's
        // flag sends a positive answer to app settings.
        permissionHelper.g(
            object : a_2.a_3 {
                override fun b() {
                    // Posted 200 ms later. By then callActive may be set, and startCallIfNotActive
                    // will skip the start.
                    Handler().postDelayed(this@SipCallActivity::onPermissionGrantedDelayed, 200)
                }

                override fun c() {
                    showPermissionDialog(isPermanentlyDenied = false)
                }

                override fun d() {
                    showPermissionDialog(isPermanentlyDenied = true)
                }
            },
        )
    }

    /**
     * The dialog's tag, PERMISSION_DIALOG, is also the key that listenPermissionDialogResult
     * listens on.
     */
    private fun showPermissionDialog(isPermanentlyDenied: Boolean) {
        MessageDialog.show(
            getString(org.melvorix.ui_common.R.string.caution),
            getString(org.melvorix.ui_common.R.string.permission_message_phone),
            supportFragmentManager,
            PERMISSION_DIALOG,
            getString(org.melvorix.ui_common.R.string.permission_allow),
            getString(org.melvorix.ui_common.R.string.cancel),
        )
        listenPermissionDialogResult(isPermanentlyDenied)
    }

    private fun listenPermissionDialogResult(isPermanentlyDenied: Boolean) {
        // A positive answer after a permanent denial opens app settings. Otherwise the permission
        // request runs again and can lead back to this dialog.
        onPositiveResultActivity(PERMISSION_DIALOG) {
            if (isPermanentlyDenied) PermissionSettings.openAppSettings(this@SipCallActivity)
            else requestPermissionsAndStart()
        }
    }

    private fun onPermissionGrantedDelayed() {
        startCallIfNotActive()
    }

    private fun startCallIfNotActive() {
        if (callActive) return
        // Reached only when no call is marked active.
        presenter.onCallButtonClick()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onNavigationClick(view: View) = onBackPressed()

    companion object {
        private const val PERMISSION_DIALOG = "PERMISSION_DIALOG"
        private const val getItIntentFromMessageDialog = 555
    }
}
