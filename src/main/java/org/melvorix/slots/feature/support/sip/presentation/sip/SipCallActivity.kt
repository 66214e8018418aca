/*
 * Shows the online call screen and turns presenter callbacks into view changes for each stage of a
 * call: idle, connecting, in call and ended. Tapping the start button runs a chain: call
 * permissions through PermissionHelper, then on API 23 and up the draw-over-apps setting, then
 * presenter.startCall. That last step is skipped if a call is already marked active or the calling
 * animation is running. The callActive flag is set in showConnectingState and cleared in
 * hideCallControls. It gates starting a call and ending one on connectivity changes. A proximity
 * wake lock is held while a call is shown and released when controls hide or the activity pauses,
 * and pausing always hangs up.
 */
package org.melvorix.slots.feature.support.sip.presentation.sip

import android.Manifest
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.PowerManager
import android.provider.Settings
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import com.master.permissionhelper.PermissionHelper
import model.language.SipLanguage
import org.melvorix.slots.account.support.voicechat.view.CallButton
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.feature.dialogs.presentation.CustomAlertDialog
import org.melvorix.slots.feature.dialogs.presentation.MessageDialog
import org.melvorix.slots.account.support.voicechat.dialog.LanguageBottomDialog
import org.melvorix.slots.feature.support.sip.presentation.view.CallingView
import org.melvorix.slots.feature.support.sip.presentation.view.ChoiceCallOperatorView
import org.melvorix.slots.feature.support.sip.presentation.view.SipRatingKeyboardView
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.util.SnackbarHelper
import org.melvorix.ui_common.moxy.activities.IntellijActivity
import welmetec.WelmeTecViewProvider
import welmetec.WelmeTecView
import org.melvorix.ui_common.utils.setThrottledClick
import org.melvorix.ui_common.utils.setVisibleOrGone
import app.sip.di.DaggerSipCallComponent
import app.signal.SignalStrengthListener
import app.errors2.StatusCodeError
import permission.OverlayPermission
import org.melvorix.ui_common.moxy.activities.addDisposable
import org.melvorix.ui_common.moxy.activities.start

class SipCallActivity : IntellijActivity(), SipView {
    @InjectPresenter
    lateinit var presenter: SipPresenter

    /**
     * Builds the call component from the application's app component and passes this activity to
     * onCallScreenOpened, then returns the lateinit presenter field; if that call has not set the
     * field, reading it here throws.
     */
    @ProvidePresenter
    fun providePresenter(): SipPresenter {
        DaggerSipCallComponent
            .builder()
            .setAppComponent(ApplicationLoader.instance.appComponent)
            .build()
            .onCallScreenOpened(this)
        return presenter
    }

    override fun getTitleResId(): Int = R.string.online_call
    override fun getLayoutResId(): Int = R.layout.fragment_sip_call

    /**
     * True from showConnectingState until hideCallControls; startCallIfNeeded and the connectivity
     * receiver read it to decide whether to start or end a call.
     */
    private var callActive = false
    /**
     * Created on first use and asks for USE_SIP and RECORD_AUDIO together under REQUEST_RINGING;
     * onRequestPermissionsResult forwards results here so the callbacks in requestCallPermissions
     * fire.
     */
    private val permissionHelper by lazy {
        PermissionHelper(
            this, arrayOf(
                Manifest.permission.USE_SIP,
                Manifest.permission.RECORD_AUDIO,
            ), REQUEST_RINGING
        )
    }

    /**
     * Created once, on the first setProximityLock call, and reused after that.
     */
    private var wakeLock: PowerManager.WakeLock? = null
    private var telephonyManager: TelephonyManager? = null
    /**
     * Registered with TelephonyManager in onContentReady; its strengthSubject drives the signal
     * label.
     */
    private val phoneListener = SignalStrengthListener()

    override fun onContentReady() {
        setupActionBar()

        IntentFilter().addAction("android.SipDemo.INCOMING_CALL")

        // The presenter pushes the current call state back to the view here and again in onResume,
        // so the layout follows the presenter each time the screen is shown.
        presenter.restoreCallState()
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Any connectivity broadcast during an active call ends that call and asks the presenter
        // to show the call screen; while idle the broadcast is ignored.
        registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (isCallActive) {
                    presenter.endCall()
                    presenter.showCallScreen()
                }
            }
        }, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))

        // Initial idle button: tapping it starts the permission chain rather than the call itself.
        setupStartButton(true, true)
        findViewById<CallButton>(R.id.start_mute).setClick({ presenter.toggleMute() })
        findViewById<CallButton>(R.id.start_speaker).setClick({ presenter.toggleSpeaker() })

        telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        telephonyManager?.listen(phoneListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS)

        // Each emitted signal state sets the label's text and colour from its resource ids; an
        // error is printed and ends the subscription, which is handed to addDisposable.
        addDisposable(phoneListener.strengthSubject
            .doOnNext { signalState ->
                findViewById<TextView>(R.id.signal).setText(getString(signalState.labelRes))
                findViewById<TextView>(R.id.signal).setTextColor(ContextCompat.getColor(this, signalState.colorRes))
            }
            .subscribe({}, Throwable::printStackTrace))

        // Starts in the idle layout: call view clickable, mute and speaker disabled, end group
        // hidden.
        setProgressVisible16(false)

        findViewById<ChoiceCallOperatorView>(R.id.lang_view)
            .setThrottledClick {
                presenter.loadLanguages()
            }
        // The send button passes the entered value to presenter.sendDtmf; on success the presenter
        // calls showDtmfSent, which hides the keyboard again.
        findViewById<SipRatingKeyboardView>(R.id.sip_keyboard).setSendButtonClickListener(presenter::sendDtmf)
        findViewById<SipRatingKeyboardView>(R.id.sip_keyboard).setHideKeyboardClickListener(this::hideSipKeyboard)
    }

    override fun getToolbar(): Toolbar = findViewById(R.id.toolbar)

    override fun getWelmeTec(): WelmeTecView =
        (application as WelmeTecViewProvider).getWelmeTecView()

    /**
     * Acquires only when not held and releases only when held, so repeated calls with the same
     * value are no-ops. For example, showConnectingState then showInCall both pass true, and the
     * second call changes nothing. PROXIMITY_SCREEN_OFF turns the screen off when the sensor is
     * covered.
     */
    @SuppressLint("InvalidWakeLockTag")
    private fun setProximityLock(lock: Boolean) {
        if (wakeLock == null) {
            wakeLock =
                (getSystemService(Context.POWER_SERVICE) as PowerManager).newWakeLock(
                    PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK or PowerManager.ON_AFTER_RELEASE,
                    "ProximitySensor.TAG"
                )
        }
        if (lock && wakeLock?.isHeld != true) {
            wakeLock?.acquire()
        } else if (!lock && wakeLock?.isHeld == true) {
            wakeLock?.release()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Returning from the overlay settings with the overlay now allowed retries the permission
        // request (a refusal does not reopen the settings). Every other request code goes only to
        // super.
        if (requestCode == REQUEST_OVERLAY_PERMISSION && Settings.canDrawOverlays(this)) {
            requestCallPermissions()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The presenter enables or disables calling to match connectivity.
     */
    override fun onNetworkStatusChanged(connected: Boolean) {
        super.onNetworkStatusChanged(connected)
        presenter.setEnabled(connected)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Without this forwarding, the helper's callbacks would never run after the system dialog
        // closes.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Both grant callbacks wait 200 ms on a new Handler before checking the overlay setting. A
     * plain denial shows a dialog whose positive button asks again. A denial by the system shows
     * one whose positive button goes to the overlay permission request instead.
     */
    private fun requestCallPermissions() {
        permissionHelper.request(object : PermissionHelper.PermissionCallback {
            override fun onIndividualPermissionGranted(grantedPermission: Array<String>) {
                Handler().postDelayed({ checkOverlayPermissionOnUi() }, 200L)
            }

            override fun onPermissionGranted() {
                Handler().postDelayed({ checkOverlayPermissionOnUi() }, 200L)
            }

            override fun onPermissionDenied() {
                showPermissionDialog(false)
            }

            override fun onPermissionDeniedBySystem() {
                showPermissionDialog(true)
            }
        })
    }

    /**
     * onStart picks the positive action: true calls OverlayPermission.request, false repeats
     * requestCallPermissions. Any other button only dismisses the dialog.
     */
    private fun showPermissionDialog(onStart: Boolean) {
        val dialog = CustomAlertDialog.newInstance(
            getString(R.string.need_permission),
            getString(R.string.permission_message_phone),
            getString(R.string.permission_allow),
            getString(R.string.cancel)
        ) { alertDialog, which ->
            when (which) {
                CustomAlertDialog.DialogButton.POSITIVE -> if (onStart) {
                    OverlayPermission.request(this)
                } else {
                    requestCallPermissions()
                }
                else -> alertDialog.dismiss()
            }
        }
        dialog.show(supportFragmentManager, CustomAlertDialog.TAG)
    }

    /**
     * On API 23 and up without the overlay setting, this opens the system overlay screen for this
     * package, and the result comes back through onActivityResult. Otherwise it goes straight to
     * startCallIfNeeded. A null packageName returns without doing anything.
     */
    private fun checkOverlayPermissionOnUi() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                startActivityForResult(
                    Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:${packageName ?: return}")
                    ),
                    REQUEST_OVERLAY_PERMISSION
                )
            } else {
                startCallIfNeeded()
            }
        } else {
            startCallIfNeeded()
        }
    }

    private fun startCallIfNeeded() {
        // Both checks must pass, so a second tap during connecting or while the animation runs
        // does not start a second call.
        if (!callActive && !findViewById<CallingView>(R.id.back).isRunning()) {
            presenter.startCall()
        }
    }

    /**
     * Leaving the screen releases the proximity lock, hangs up any call and stops the calling
     * animation before the superclass pauses.
     */
    override fun onPause() {
        setProximityLock(false)
        presenter.hangUp()
        findViewById<CallingView>(R.id.back).stop()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.restoreCallState()
    }

    /**
     * Same in-call layout as showConnectingState, but it neither sets callActive nor starts the
     * timer, and it uses showAtAnchor rather than showOnceAt.
     */
    override fun showInCall() {
        findViewById<CallingView>(R.id.back).showAtAnchor(findViewById<CallButton>(R.id.call_view))
        setProgressVisible16(true)
        setProximityLock(true)
        findViewById<MaterialCardView>(R.id.button_show_keyboard).visibility = View.VISIBLE
        findViewById<MaterialCardView>(R.id.button_show_keyboard).setOnClickListener {
            showSipKeyboard()
        }
        findViewById<ChoiceCallOperatorView>(R.id.lang_view).setEnabled(false)
        setupStartButton(isStart = false, isInit = false)
        findViewById<TextView>(R.id.wait_message).visibility = View.GONE
    }

    override fun showDtmfSent() = hideSipKeyboard()

    /**
     * Swaps the DTMF keyboard back for the call controls; showSipKeyboard below does the exact
     * reverse on the same six views.
     */
    fun hideSipKeyboard() {
        findViewById<SipRatingKeyboardView>(R.id.sip_keyboard).visibility = View.GONE
        findViewById<MaterialCardView>(R.id.button_show_keyboard).visibility = View.VISIBLE
        findViewById<ChoiceCallOperatorView>(R.id.lang_view).visibility = View.VISIBLE
        findViewById<CallButton>(R.id.button_start_call).visibility = View.VISIBLE
        findViewById<CallButton>(R.id.start_mute).visibility = View.VISIBLE
        findViewById<CallButton>(R.id.start_speaker).visibility = View.VISIBLE
    }

    fun showSipKeyboard() {
        findViewById<SipRatingKeyboardView>(R.id.sip_keyboard).visibility = View.VISIBLE
        findViewById<MaterialCardView>(R.id.button_show_keyboard).visibility = View.GONE
        findViewById<ChoiceCallOperatorView>(R.id.lang_view).visibility = View.GONE
        findViewById<CallButton>(R.id.button_start_call).visibility = View.GONE
        findViewById<CallButton>(R.id.start_mute).visibility = View.GONE
        findViewById<CallButton>(R.id.start_speaker).visibility = View.GONE
    }

    /**
     * Returns to idle: clears the active flag and the log, resets the timer, releases the
     * proximity lock, re-enables language choice and sets the start button back to the permission
     * chain.
     */
    override fun hideCallControls() {
        callActive = false
        findViewById<CallingView>(R.id.back).hideAtAnchor(findViewById<CallButton>(R.id.call_view))
        findViewById<TextView>(R.id.log).text = ""
        setProgressVisible16(false)
        setProximityLock(false)
        presenter.resetCallTimer()
        findViewById<MaterialCardView>(R.id.button_show_keyboard).visibility = View.GONE
        findViewById<ChoiceCallOperatorView>(R.id.lang_view).setEnabled(true)
        setupStartButton(isStart = true, isInit = false)
        findViewById<TextView>(R.id.wait_message).visibility = View.VISIBLE
    }

    /**
     * True means a call is in progress: the call view stops taking clicks, mute and speaker become
     * usable and the end group appears; false reverses all four.
     */
    override fun setProgressVisible16(visible: Boolean) {
        findViewById<CallButton>(R.id.call_view).isClickable = !visible
        findViewById<CallButton>(R.id.start_mute).isEnabled = visible
        findViewById<CallButton>(R.id.start_speaker).isEnabled = visible
        (findViewById<Group>(R.id.voice_end_group)).setVisibleOrGone(visible)
    }

    override fun showTime(time: String) {
        findViewById<TextView>(R.id.time_view).text = time
    }

    override fun showBlocked() {
        SnackbarHelper.showSnackbarText(
            this,
            getString(R.string.frequent_language_change)
        )
    }

    /**
     * Zero or one language puts the picker in disable mode. For example, a list of one is only
     * disabled, while an empty list is disabled and also, through hideProgress, disables the start
     * button and shows the error dialog.
     */
    override fun showLanguages(languages: List<SipLanguage>) {
        findViewById<ChoiceCallOperatorView>(R.id.lang_view)
            .setDisableMode(languages.size <= 1)
        if (languages.isEmpty()) hideProgress()
    }

    /**
     * Marks the language view's status and shows an alert dialog with only a close button.
     */
    override fun showBadDataError() {
        findViewById<ChoiceCallOperatorView>(R.id.lang_view).setStatusVisible(true)
        MessageDialog.create(
            message = getString(R.string.sip_contacts_error),
            cancelButtonTitle = getString(R.string.close),
            statusImage = MessageDialog.StatusImage.ALERT,
            cancelBtnVisible = true
        ).show(supportFragmentManager, MessageDialog.TAG)
    }

    override fun showLanguage(language: SipLanguage) {
        findViewById<ChoiceCallOperatorView>(R.id.lang_view).setCurrentLanguage(
            language
        )
    }

    override fun setMuted(isMuted: Boolean) {
        // The mute button's state follows the presenter's mute flag; setSpeakerOn does the same
        // for the speaker button.
        findViewById<CallButton>(R.id.start_mute).setEnable(isMuted)
    }

    override fun showCallUnavailable() {
    }

    override fun showCallError() {
        // Wraps the connection-error string in a StatusCodeError for the activity's showError.
        showError(StatusCodeError(R.string.connection_error))
    }

    override fun showLanguageDialog(items: List<SipLanguage>) {
        // The picked language goes straight to presenter.changeLanguage.
        LanguageBottomDialog.newInstance(items, presenter::changeLanguage)
            .show(supportFragmentManager, LanguageBottomDialog.getTag())
    }

    override fun showLanguageChanged() {
    }

    override fun showDtmfError() {
        SnackbarHelper.showSnackbarRes(this, R.string.sip_rating_error)
    }

    override fun setSpeakerOn(isOn: Boolean) {
        findViewById<CallButton>(R.id.start_speaker).setEnable(isOn)
    }

    override fun openCallScreen(classType: Class<*>) {
        // Stops the service of the given class; openMainScreen below starts it.
        stopService(Intent(this, classType))
    }

    override fun showCallEndedMessage() {
        // Posted rather than run directly, so hideCallControls runs later on the handler's looper.
        handler.post { hideCallControls() }
    }

    /**
     * Created on first read with the looper of the thread doing that read.
     */
    private val handler: Handler by lazy {
        Handler()
    }

    override fun openMainScreen(classType: Class<*>) {
        startService(Intent(this, classType))
    }

    override fun showBlockTimer(isTimerRunning: Boolean) {
        findViewById<ChoiceCallOperatorView>(R.id.lang_view).setStatusVisible(isTimerRunning)
    }

    /**
     * Disables the start button and shows the contacts error dialog; showLanguages calls this when
     * the list is empty.
     */
    override fun hideProgress() {
        findViewById<CallButton>(R.id.button_start_call).isEnabled = false
        showBadDataError()
    }

    /**
     * Marks the call active before anything else, so startCallIfNeeded and the connectivity
     * receiver already see it during connecting; the call timer starts here.
     */
    override fun showConnectingState() {
        callActive = true
        findViewById<TextView>(R.id.log).text = ""
        findViewById<CallingView>(R.id.back).showOnceAt(findViewById<CallButton>(R.id.call_view))
        setProgressVisible16(true)
        setProximityLock(true)
        presenter.startCallTimer()
        findViewById<MaterialCardView>(R.id.button_show_keyboard).visibility = View.VISIBLE
        findViewById<MaterialCardView>(R.id.button_show_keyboard).setOnClickListener {
            showSipKeyboard()
        }
        findViewById<ChoiceCallOperatorView>(R.id.lang_view).setEnabled(false)
        setupStartButton(isStart = false, isInit = false)
        findViewById<TextView>(R.id.wait_message).visibility = View.GONE
    }

    /**
     * isStart true makes a tap run the permission chain, false makes it end the call; the button's
     * enabled state follows isStart too.
     */
    private fun setupStartButton(isStart: Boolean, isInit: Boolean = false) {
        (findViewById<CallButton>(R.id.button_start_call)).apply {
            if (isStart) setClick({ requestCallPermissions() }, true)
            else setClick({ presenter.endCall() }, true)
            setEnable(isStart)
        }
    }

    /**
     * Read by the connectivity receiver in onContentReady.
     */
    private val isCallActive get() = callActive

    companion object {
        /**
         * Request codes that tell results apart. onActivityResult handles only
         * REQUEST_OVERLAY_PERMISSION.
         */
        private const val REQUEST_RINGING = 100
        private const val REQUEST_OVERLAY_PERMISSION = 1234
        private const val REQUEST_PERMISSION_SETTINGS = 555

        /**
         * Launches this screen from any context.
         */
        fun start(context: Context) = IntellijActivity.start(context, SipCallActivity::class)
    }
}
