/*
 * Runs a voice support call screen as the view of a SipPresenter. The start button first asks for
 * the SIP and microphone permissions, then, on API 23 and up, for the draw-over-other-apps
 * permission, and only then asks the presenter to start the call. The presenter answers through
 * the overridden view methods. These move the screen between a calling state (startCall,
 * showCallImmediate) and an idle state (showIdleState), and switch the same start button between
 * starting and ending the call. The callStarted flag and the proximity wake lock are the state
 * those paths share, and a connectivity broadcast while callStarted is true ends the call.
 */
package org.melvorix.slots.account.support.voicechat.sip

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
import com.google.android.material.card.MaterialCardView
import com.master.permissionhelper.PermissionHelper
import org.melvorix.client1.sip.data.SipLanguage
import org.melvorix.slots.account.support.voicechat.view.CallButton
import di.SipComponentProvider
import com.melvorix.exception.UIResourcesException as UiResourcesException
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import permissions.AppSettingsNavigator as SettingsNavigator
import org.melvorix.games.R
import org.melvorix.slots.presentation.application.ApplicationLoader
import app.ui.ids.ViewIds
import org.melvorix.slots.account.support.voicechat.dialog.LanguageBottomDialog as SipLanguageDialog
import org.melvorix.slots.account.support.voicechat.view.CallingView
import org.melvorix.slots.account.support.voicechat.view.ChoiceCallOperatorView
import org.melvorix.slots.account.support.voicechat.view.SipRatingKeyboardView
import org.melvorix.slots.common.dialogs.CustomAlertDialog
import org.melvorix.slots.common.dialogs.MessageDialog
import org.melvorix.slots.util.ContextColors
import org.melvorix.slots.util.ErrorMessenger
import org.melvorix.ui_common.moxy.activities.IntellijActivity
import welmetec.WelmeTecViewProvider as WelmeTecProvider
import welmetec.WelmeTecView
import com.melvorix.utils.debounceClick
import org.melvorix.ui_common.utils.setVisibleOrGone
import telephony.PhoneListener
import org.melvorix.ui_common.moxy.activities.addDisposable
import org.melvorix.ui_common.moxy.activities.start
import androidx.fragment.app.DialogFragment

class SipCallActivity :
    IntellijActivity(),
    ViewVisibilityUtils {

    /**
     * Set through the presenter binder from providePresenter; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @InjectPresenter
    lateinit var presenter: SipPresenter

    /**
     * Null until onContentReady registers phoneListener for signal strength updates.
     */
    private var telephonyManager: TelephonyManager? = null
    /**
     * Its observeSignal stream feeds the signal label's text and colour in onContentReady.
     */
    private val phoneListener = PhoneListener()

    /**
     * Created on the first setProximitySensor call and reused afterwards.
     */
    private var wakeLock: PowerManager.WakeLock? = null

    companion object {

        /**
         * onActivityResult matches this code when the overlay settings screen returns.
         */
        private const val REQ_CODE_OVERLAY = 1234
        private const val REQ_CODE_SYSTEM_ALERT_PREMISSION = 555

        fun start(context: Context) {
            IntellijActivity.start(context, SipCallActivity::class)
        }
    }

    /**
     * Builds the component with the application's dependencies, runs its inject on this activity
     * and then returns the presenter field, so that injection must have set presenter or the
     * return throws.
     */
    @ProvidePresenter
    fun providePresenter(): SipPresenter {
        SipComponentProvider
            .get()
            .dependencies(ApplicationLoader.instance.appComponent)
            .build()
            .inject(this)
        return presenter
    }

    /**
     * Uses request code 100, and its callbacks only run because onRequestPermissionsResult
     * forwards every result to it.
     */
    private val permissionHelper by lazy {
        PermissionHelper(
            this, arrayOf(
                Manifest.permission.USE_SIP,
                Manifest.permission.RECORD_AUDIO
            ), 100
        )
    }
    /**
     * Built lazily, so it posts to the Looper of whichever thread reads it first.
     */
    private val handler by lazy { Handler() }

    private fun requestCallPermissions() {
        permissionHelper.request(
            object : PermissionHelper.PermissionCallback {

                // Both grant callbacks lead to the overlay check after a 200 ms delay.
                override fun onIndividualPermissionGranted(grantedPermission: Array<String>) {
                    Handler().postDelayed({ checkOverlayPermission() }, 200)
                }

                override fun onPermissionGranted() {
                    Handler().postDelayed({ checkOverlayPermission() }, 200)
                }

                // A plain denial lets the dialog ask again, while a denial by the system sends the
                // user to app settings instead.
                override fun onPermissionDenied() {
                    showPermissionDialog(false)
                }

                override fun onPermissionDeniedBySystem() {
                    showPermissionDialog(true)
                }
            }
        )
    }

    /**
     * Set only by showCallImmediate and cleared by showIdleState; it gates startCallIfNotRunning
     * and the connectivity receiver.
     */
    private var callStarted = false

    /**
     * When enabled is true, the button starts the permission flow; when false, the same button
     * ends the call. The value is also passed to setEnable.
     */
    private fun setStartCallButton(enabled: Boolean, forced: Boolean = false) {
        val button = getView<CallButton>(ViewIds.button_start_call)
        if (enabled) {
            button.setClick({ requestCallPermissions() }, true)
        } else {
            button.setClick({ presenter.endCall() }, true)
        }
        button.setEnable(enabled)
    }

    @SuppressLint("InvalidWakeLockTag")
    private fun setProximitySensor(on: Boolean) {
        // The lock is created only once; PROXIMITY_SCREEN_OFF_WAKE_LOCK turns the screen off while
        // something is close to the proximity sensor.
        if (wakeLock == null) {
            val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
            wakeLock = powerManager.newWakeLock(
                PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK or PowerManager.ON_AFTER_RELEASE,
                "ProximitySensor.TAG"
            )
        }
        // The isHeld checks keep repeated calls, such as onPause after showIdleState, from
        // acquiring the reference-counted lock twice or releasing a lock that is not held, which
        // throws.
        if (on) {
            if (wakeLock?.isHeld == false) {
                wakeLock?.acquire()
            }
        } else {
            if (wakeLock?.isHeld == true) {
                wakeLock?.release()
            }
        }
    }

    /**
     * needOpenSettings is true only after a system denial: the positive button then opens app
     * settings, where the user grants the permissions by hand; otherwise it requests them again.
     * Any other result only dismisses the dialog.
     */
    private fun showPermissionDialog(needOpenSettings: Boolean) {
        CustomAlertDialog.newInstance(
            getString(R.string.need_permission),
            getString(R.string.permission_message_phone),
            getString(R.string.permission_allow),
            getString(R.string.cancel)
        ) { dialog, result ->
            when (result) {
                CustomAlertDialog.Result.POSITIVE -> {
                    if (needOpenSettings) {
                        SettingsNavigator.openAppSettings(this)
                    } else {
                        requestCallPermissions()
                    }
                }
                else -> {
                    dialog.dismiss()
                }
            }
        }.show(supportFragmentManager, CustomAlertDialog.TAG)
    }

    /**
     * Below API 23 there is no runtime overlay grant, so the call starts directly. Without the
     * grant, the overlay settings screen opens and onActivityResult picks the flow up again.
     */
    private fun checkOverlayPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                // ask for setting
                val uri = packageName?.let { Uri.parse("package:$it") } ?: return
                val intent = Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    uri
                )
                startActivityForResult(intent, REQ_CODE_OVERLAY)
            } else {
                startCallIfNotRunning()
            }
        } else {
            startCallIfNotRunning()
        }
    }

    /**
     * Skips the start while callStarted is set or the calling animation is still running.
     */
    private fun startCallIfNotRunning() {
        if (callStarted || getView<CallingView>(ViewIds.back).isRunning()) return
        presenter.onStartClicked()
    }

    override fun updateTime(value: String) {
        getView<TextView>(ViewIds.time_view).text = value
    }

    fun clearTime() {
    }

    fun clearLog() {
    }

    override fun onErrorMessage() {
        showError(UiResourcesException(R.string.connection_error))
    }

    /**
     * Entered when the call is connected. Unlike startCall, it sets callStarted, clears the log,
     * shows the calling view at once instead of the pulse, and starts the presenter's call timer.
     */
    override fun showCallImmediate() {
        callStarted = true
        getView<TextView>(ViewIds.log).text = ""
        getView<CallingView>(ViewIds.back).showOnceFrom(getView(ViewIds.call_view))
        setCallButtonsEnabled(true)

        setProximitySensor(true)
        presenter.startCallTimer()

        getView<MaterialCardView>(ViewIds.button_show_keyboard).visibility = View.VISIBLE
        getView<MaterialCardView>(ViewIds.button_show_keyboard).setOnClickListener {
            showSipKeyboard()
        }

        getView<ChoiceCallOperatorView>(ViewIds.lang_view).isEnabled = false

        setStartCallButton(false)

        getView<TextView>(ViewIds.wait_message).visibility = View.GONE
    }

    /**
     * The rating keyboard takes the place of the call controls; hideSipKeyboard makes visible
     * again exactly the views hidden here.
     */
    fun showSipKeyboard() {
        getView<SipRatingKeyboardView>(ViewIds.sip_keyboard).visibility = View.VISIBLE
        getView<MaterialCardView>(ViewIds.button_show_keyboard).visibility = View.GONE
        getView<ChoiceCallOperatorView>(ViewIds.lang_view).visibility = View.GONE
        getView<CallButton>(ViewIds.button_start_call).visibility = View.GONE
        getView<CallButton>(ViewIds.start_mute).visibility = View.GONE
        getView<CallButton>(ViewIds.start_speaker).visibility = View.GONE
    }

    /**
     * Lets a caller off the main thread end the call; showIdleState then runs on the handler's
     * Looper.
     */
    override fun callEndOnMainThread() {
        handler.post { showIdleState() }
    }

    override fun callEnd() = showIdleState()

    /**
     * Undoes both calling states: it clears callStarted, plays the outro, releases the proximity
     * lock, resets the timer, unlocks the language choice and makes the start button request
     * permissions again.
     */
    fun showIdleState() {
        callStarted = false
        getView<CallingView>(ViewIds.back).startOutroAnimation(getView(ViewIds.call_view))
        getView<TextView>(ViewIds.log).text = ""

        setCallButtonsEnabled(false)

        setProximitySensor(false)
        presenter.resetCallTimer()

        getView<MaterialCardView>(ViewIds.button_show_keyboard).visibility = View.GONE

        getView<ChoiceCallOperatorView>(ViewIds.lang_view).isEnabled = true

        setStartCallButton(true)

        getView<TextView>(ViewIds.wait_message).visibility = View.VISIBLE
    }

    /**
     * Shown while the call is being set up. It uses the same controls as showCallImmediate with
     * the pulse animation, but it neither sets callStarted nor starts the timer, so the
     * connectivity receiver ignores this phase.
     */
    override fun startCall() {
        getView<CallingView>(ViewIds.back).playPulse(getView(ViewIds.call_view))
        setCallButtonsEnabled(true)

        setProximitySensor(true)

        getView<MaterialCardView>(ViewIds.button_show_keyboard).visibility = View.VISIBLE
        getView<MaterialCardView>(ViewIds.button_show_keyboard).setOnClickListener {
            showSipKeyboard()
        }

        getView<ChoiceCallOperatorView>(ViewIds.lang_view).isEnabled = false

        setStartCallButton(false)

        getView<TextView>(ViewIds.wait_message).visibility = View.GONE
    }

    override fun onContentReady() {
        setupActionBar()
        val filter = IntentFilter()
        filter.addAction("android.SipDemo.INCOMING_CALL")

        // Lets the presenter redraw a call that may still be running; onResume asks again each
        // time.
        presenter.restoreCallUi()

        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        registerReceiver(
            object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    if (callStarted) {
                        // Connectivity changed during an active call: end it and refresh the shown call state.
                        presenter.endCall()
                        presenter.updateDisplayedCallState()
                    }
                }
            },
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        )

        // Starting state: a tap on the start button begins the permission flow.
        setStartCallButton(enabled = true, forced = true)

        // The presenter reports the resulting state back through mute and speaker.
        getView<CallButton>(ViewIds.start_mute).setClick({ presenter.toggleMute() })
        getView<CallButton>(ViewIds.start_speaker).setClick({ presenter.toggleSpeaker() })

        // Signal readings go from the system to phoneListener and then to the label. Stream errors
        // are only printed, and addDisposable ties the subscription to the activity.
        telephonyManager = (getSystemService(TELEPHONY_SERVICE) as TelephonyManager).also {
            it.listen(phoneListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS)
        }
        val disposable = phoneListener.observeSignal().doOnNext {
            getView<TextView>(ViewIds.signal).apply {
                text = getString(it.textRes)
                setTextColor(ContextColors.getColor(this@SipCallActivity, it.colorRes))
            }
        }.subscribe({}, { it.printStackTrace() })
        addDisposable(disposable)

        // The call controls stay off until a call begins.
        setCallButtonsEnabled(false)

        getView<ChoiceCallOperatorView>(ViewIds.lang_view).debounceClick {
            presenter.reloadLanguages()
        }

        // The keyboard's send goes to presenter.sendRatingCall, and its hide button restores the
        // call controls.
        getView<SipRatingKeyboardView>(ViewIds.sip_keyboard).setSendButtonClickListener(presenter::sendRatingCall)

        getView<SipRatingKeyboardView>(ViewIds.sip_keyboard).setHideKeyboardClickListener(this::hideSipKeyboard)

    }

    override fun hideSipKeyboard() {
        getView<SipRatingKeyboardView>(ViewIds.sip_keyboard).visibility = View.GONE
        getView<MaterialCardView>(ViewIds.button_show_keyboard).visibility = View.VISIBLE
        getView<ChoiceCallOperatorView>(ViewIds.lang_view).visibility = View.VISIBLE
        getView<CallButton>(ViewIds.button_start_call).visibility = View.VISIBLE
        getView<CallButton>(ViewIds.start_mute).visibility = View.VISIBLE
        getView<CallButton>(ViewIds.start_speaker).visibility = View.VISIBLE
    }

    override fun enableButtons(enabled: Boolean) = setCallButtonsEnabled(enabled)

    /**
     * call_view is clickable only while the call controls are off; mute, speaker and the voice_end
     * group follow enable.
     */
    fun setCallButtonsEnabled(enable: Boolean) {
        getView<CallButton>(ViewIds.call_view).isClickable = !enable
        getView<CallButton>(ViewIds.start_mute).isEnabled = enable
        getView<CallButton>(ViewIds.start_speaker).isEnabled = enable
        setVisible(getView<Group>(ViewIds.voice_end_group), enable)
    }

    /**
     * Network availability also decides, through the presenter, whether a call may be placed.
     */
    override fun onNetworkStatusChanged(visible: Boolean) {
        super.onNetworkStatusChanged(visible)
        presenter.setCallEnabled(visible)
    }

    override fun blockChoiceLanguage(visible: Boolean) {
        getView<ChoiceCallOperatorView>(ViewIds.lang_view).setStatusVisible(visible)
    }

    override fun disableCall() = disableCallButton()

    /**
     * Turns off the start button, marks the language view's status and shows an alert dialog.
     */
    fun disableCallButton() {
        getView<CallButton>(ViewIds.button_start_call).isEnabled = false
        showContactsError()
    }

    /**
     * These take a Class<*>? and wrap it in an Intent for this activity.
     */
    override fun stopService(service: Class<*>?) {
        stopService(Intent(this, service))
    }

    override fun startService(service: Class<*>?) {
        startService(Intent(this, service))
    }

    fun showContactsError() {
        getView<ChoiceCallOperatorView>(ViewIds.lang_view).setStatusVisible(true)
        MessageDialog.newInstance(
            message = getString(R.string.sip_contacts_error),
            positiveButtonText = getString(R.string.close),
            statusImage = MessageDialog.StatusImage.ALERT
        )
            .show(supportFragmentManager, MessageDialog.tag)
    }

    fun showRatingError() {
        ErrorMessenger.showMessageRes(this, R.string.sip_rating_error)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding is required so that PermissionHelper's callbacks in requestCallPermissions
        // fire.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun getLayoutResId() = R.layout.fragment_sip_call

    override fun getTitleResId() = R.string.online_call

    override fun onResume() {
        super.onResume()

        presenter.restoreCallUi()
    }

    /**
     * The proximity lock is released and the animation stopped before super, so the sensor cannot
     * keep the screen off while the activity is paused.
     */
    override fun onPause() {
        setProximitySensor(false)
        presenter.onViewPaused()

        getView<CallingView>(ViewIds.back).stopAnimation()
        super.onPause()
    }

    override fun getToolbar(): Toolbar = findViewById(R.id.toolbar)
    override fun getWelmeTec(): WelmeTecView {
        return (application as WelmeTecProvider).getWelmeTec()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the return from the overlay settings, with the overlay now allowed, restarts the
        // permission flow (a refusal does not reopen the settings). Other codes go straight to super.
        if (requestCode == REQ_CODE_OVERLAY && Settings.canDrawOverlays(this)) {
            requestCallPermissions()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun showErrorLanguageChange() {
        ErrorMessenger.showMessage(this, getString(R.string.frequent_language_change))
    }

    /**
     * With two or more languages the choice is enabled. With exactly one, disable mode is on but
     * calling still works. With none, the start button is also disabled and the contacts error is
     * shown.
     */
    override fun updateLanguages(languages: List<SipLanguage>) {
        val enabled = languages.size > 1
        getView<ChoiceCallOperatorView>(ViewIds.lang_view).setDisableMode(!enabled)
        if (languages.isEmpty()) {
            disableCallButton()
        }
    }

    /**
     * The chosen language goes to presenter.languageSelected; disposeLanguageView finds this
     * dialog again by the same TAG.
     */
    override fun showLanguageView(languages: List<SipLanguage>) {
        SipLanguageDialog
            .newInstance(languages, presenter::languageSelected)
            .show(supportFragmentManager, SipLanguageDialog.TAG)
    }

    override fun updateCurrentLanguage(language: SipLanguage) {
        getView<ChoiceCallOperatorView>(ViewIds.lang_view).setCurrentLanguage(language)
    }

    /**
     * The presenter decides the state; this only shows it.
     */
    override fun mute(enabled: Boolean) {
        getView<CallButton>(ViewIds.start_mute).setEnable(enabled)
    }

    override fun speaker(enabled: Boolean) {
        getView<CallButton>(ViewIds.start_speaker).setEnable(enabled)
    }

    /** The language choice goes away (after a language is chosen). */
    override fun disposeLanguageView() {
        (supportFragmentManager.findFragmentByTag(SipLanguageDialog.TAG) as? DialogFragment)?.dismiss()
    }

    /** No network for the call: the same connection error as a failed call. */
    override fun showNetworkDisable() = onErrorMessage()

    override fun showProgress(show: Boolean) = setProgressVisible(show)

    /**
     * The cast to T is unchecked, so asking for the wrong view type fails with ClassCastException
     * where the result is used.
     */
    private fun <T : View> getView(id: Int): T = findViewById(id)
}
