/*
 * Runs a support voice call over Android's SIP stack and limits how often the language dialog can
 * be opened. startConnection calls connectSip on a new thread, which builds and registers a
 * SipProfile; a successful registration starts the audio call and applies the stored mute and
 * speaker flags, and failures go through retryRegistration. Separately, blockState counts
 * language-list requests, and requests that come too fast start a timed block. Block end times,
 * block length and the call start time are saved through interactor setters, so restoreState and
 * attachView can rebuild timers and the call clock after the view is reattached.
 */
package org.melvorix.slots.feature.support.sip.presentation.sip

import android.app.PendingIntent
import android.net.sip.SipAudioCall
import android.net.sip.SipErrorCode
import android.net.sip.SipException
import android.net.sip.SipManager
import android.net.sip.SipProfile
import android.net.sip.SipRegistrationListener
import android.os.Handler
import app.rx.utils.DisposableProperty
import app.rx.utils.applySingleSchedulers
import app.rx.utils.applyObservableSchedulers
import app.sip2.UserSipConfigInteractor
import com.melvorix.onexcore.BadDataResponseException
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import model.language.SipLanguage
import moxy.InjectViewState
import java.util.concurrent.TimeUnit
import org.melvorix.slots.feature.analytics.domain.SupportAnalytics
import org.melvorix.slots.feature.base.presentation.presenter.BasePresenter
import org.melvorix.ui_common.utils.ErrorHandler

@InjectViewState
class SipPresenter(
    private val password: String,
    private val interactor: UserSipConfigInteractor,
    private val sipManager: SipManager,
    private val sipPendingIntent: PendingIntent,
    private val supportLogger: SupportAnalytics,
    errorHandler: ErrorHandler
) : BasePresenter<SipView>(errorHandler) {
    private var timerSubscription: Disposable? by DisposableProperty(destroyDisposables)
    private var longTimerDisposable: Disposable? by DisposableProperty(destroyDisposables)

    /**
     * Wall-clock end of the current block in ms, or 0 for none; saved with setSipUserId and read
     * back with getLastSipUserId.
     */
    private var blockEnd: Long = 0
    /**
     * End of the two-minute window that started with the first language request; saved with
     * setSipServerId.
     */
    private var delayBlockEnd: Long = 0
    private var sipProfile: SipProfile? = null
    private var audioCall: SipAudioCall? = null
    /**
     * Consecutive reconnect attempts; set back to 0 after the sixth failure or by endCall.
     */
    private var retryCount = 0
    /**
     * Passed to getLanguageName both for the profile host and for the call target; this class
     * never changes it from 0.
     */
    private var serverIndex = 0
    /**
     * Set by endCall and cleared by startCall and startConnection; once set, registration results
     * and retries stop.
     */
    private var callStopped = false
    private var callActive = false
    /**
     * Elapsed call seconds; startCallTimer adds one per second.
     */
    private var callSeconds = 0L
    private var callStartTime: Long = 0

    /**
     * How many language lists have been shown in the current window (0, 1 or 2); applyLanguageList
     * advances it and the timers set it back to 0.
     */
    private var blockState: Int = 0
    /**
     * Two-minute window that starts when a block ends; while it runs, a second language request
     * starts a new block.
     */
    private var blockChangeTimer: Disposable? = null
    private var delayBlockTimer: Disposable? = null

    /**
     * A no-argument Handler binds to the looper of the thread that builds the presenter, so posts
     * from SIP callbacks and worker threads run there.
     */
    private val handler = Handler()
    /**
     * While false, onExitClicked shows the unavailable message instead of connecting.
     */
    private var enabled = true


    /**
     * Length of the next block, 5 minutes at first; startBlock triples it for repeat offences, and
     * restoreState reloads it from getSipPort.
     */
    private var blockDuration: Long = 5 * 60 * 1000

    private val registrationListener = object : SipRegistrationListener {
        override fun onRegistering(localProfileUri: String) {

        }

        // Skipped once endCall has run; otherwise it starts the call on the handler thread and,
        // 800 ms later, syncs the call with the stored mute flag (isSipEnabled) and speaker flag
        // (isSipAutoLogin).
        override fun onRegistrationDone(localProfileUri: String, expiration: Long) {
            if (callStopped) return
            handler.post {
                startCall()
                Handler().postDelayed(Runnable {
                    audioCall?.let { call ->
                        if (interactor.isSipEnabled() != call.isMuted) {
                            call.toggleMute()
                        }
                        call.setSpeakerMode(interactor.isSipAutoLogin())
                        viewState.setProgressVisible16(true)
                    }
                }, 800)
            }
        }

        override fun onRegistrationFailed(
            localProfileUri: String,
            errorCode: Int,
            errorMessage: String
        ) {
            // IN_PROGRESS does not count as a failure; any other code uses up one retry.
            if (errorCode != SipErrorCode.IN_PROGRESS) {
                retryRegistration()
            }
        }
    }

    override fun attachView(view: SipView) {
        super.attachView(view)
        interactor
            .getSipLanguages()
            .applySingleSchedulers()
            .subscribe({
                viewState.showLanguages(it.first)
                viewState.showLanguage(it.second)
            }, {
                viewState.hideProgress()
                if (it is BadDataResponseException) {
                    viewState.showBadDataError()
                } else {
                    viewState.showError(it)
                }
            })
            .disposeOnDestroy()

        // A true result means no block or window is pending, so the stored times are cleared.
        if (restoreState()) {
            resetTimers()
            viewState.showBlockTimer(false)
        }

        if (callActive) {
            // Recomputes the clock from the start time that hangUp saved; for example, a start
            // 90,000 ms ago gives 90, shown as "01:30".
            callSeconds = (System.currentTimeMillis() - interactor.getSipRegionId()) / 1000
        } else {
            callStartTime = 0
            interactor.setSipRegionId(0)
        }
    }

    /**
     * Starts a block. If an earlier block is on record and the two-minute window is still open,
     * the length triples (5, 15, 45 minutes). The length itself is saved only by saveTimers. When
     * the block ends, the two-minute blockChangeTimer starts and blockState returns to 0.
     */
    private fun startBlock() {
        if (blockEnd != 0L && delayBlockTimer?.isDisposed == false) {
            blockDuration *= 3
        }
        blockEnd = System.currentTimeMillis() + blockDuration
        interactor.setSipUserId(blockEnd)
        viewState.showBlockTimer(true)
        longTimerDisposable = Observable
            .timer(blockDuration, TimeUnit.MILLISECONDS)
            .applyObservableSchedulers()
            .subscribe({
                longTimerDisposable?.dispose()
                viewState.showBlockTimer(false)
                blockChangeTimer = createDelayBlockTimer()
                delayBlockTimer?.dispose()
                blockState = 0
            }, {
                it.printStackTrace()
            })
    }

    /**
     * Sets the window end to now plus two minutes, saves it, and returns the timer; it overwrites
     * any earlier saved window end.
     */
    private fun createDelayBlockTimer(): Disposable {
        delayBlockEnd = System.currentTimeMillis() + 2 * 60 * 1000
        interactor.setSipServerId(delayBlockEnd)
        // This resets the timers only if no block is running when the two minutes end. A null
        // longTimerDisposable counts as not running.
        return Observable
            .timer((2 * 60 * 1000).toLong(), TimeUnit.MILLISECONDS)
            .filter { longTimerDisposable?.isDisposed != false }
            .applyObservableSchedulers()
            .subscribe({
                resetTimers()
            }, {
                it.printStackTrace()
            })
    }

    /**
     * Sets the pace of requests. From state 0 the list is shown and a two-minute window opens;
     * state 1 shows it again; a third request while that window runs (state 2) starts a block
     * instead. In state 1, a request made while blockChangeTimer runs also blocks, so after a
     * block ends, the second request within two minutes blocks again.
     */
    private fun applyLanguageList(it: List<SipLanguage>) {
        if (blockState == 0) {
            delayBlockTimer = createDelayBlockTimer()
        }
        val changeTimerIsNotExecuted = blockChangeTimer?.isDisposed == false
        val delayBlockTimerIsNotExecuted = delayBlockTimer?.isDisposed == false

        if (delayBlockTimerIsNotExecuted && blockState == 2 ||
            changeTimerIsNotExecuted && blockState == 1) {
            startBlock()
            viewState.showBlocked()
            blockState = 0
        } else {
            showLanguageList(it)
            blockState++
        }

    }

    // Restores saved block timers; returns true when none of them is still pending.
    private fun restoreState(): Boolean {
        val currentTime = System.currentTimeMillis()
        delayBlockEnd = interactor.getLastSipServerId()
        blockEnd = interactor.getLastSipUserId()
        // A stored length of 0 means nothing was saved, so the default is used.
        blockDuration = interactor.getSipPort().takeIf { it != 0L } ?: BLOCK_DURATION
        var res = true
        // Still inside a request window: continue in state 1 with a timer for the rest of the
        // window.
        if (currentTime <= delayBlockEnd) {
            res = false
            blockState = 1
            viewState.showBlockTimer(false)
            delayBlockTimer = createTimer(delayBlockEnd - currentTime)
        }
        if (currentTime > blockEnd) {
            // The block ended more than two minutes ago, so no post-block window is left.
            if (currentTime > blockEnd + (2 * 60 * 1000)) {
                longTimerDisposable?.dispose()
            } else {
                res = false
                blockState = 0
                longTimerDisposable?.dispose()
                viewState.showBlockTimer(false)
                // Inside the two minutes after the block ended; for example, with blockEnd 30 s
                // ago the window timer runs 90 s more.
                blockChangeTimer = createTimer((blockEnd + (2 * 60 * 1000)) - currentTime)
                delayBlockTimer?.dispose()
            }
        } else {
            res = false
            // The block is still running, so its timer restarts for the time left.
            startTimer(blockEnd - currentTime)
        }
        return res
    }

    /**
     * Saving zeros means the next restoreState finds nothing pending; saveTimers also sets
     * blockState to 0.
     */
    private fun resetTimers() {
        blockEnd = 0
        delayBlockEnd = 0
        blockDuration = BLOCK_DURATION
        saveTimers()
    }

    /**
     * Resumes a block for the time left, and on expiry does the same as the timer in startBlock.
     */
    private fun startTimer(time: Long) {
        viewState.showBlockTimer(true)
        longTimerDisposable = Observable
            .timer(time, TimeUnit.MILLISECONDS)
            .applyObservableSchedulers()
            .subscribe({
                longTimerDisposable?.dispose()
                viewState.showBlockTimer(false)
                blockChangeTimer = createDelayBlockTimer()
                delayBlockTimer?.dispose()
                blockState = 0
            }, {
                it.printStackTrace()
            })
    }

    /**
     * Used for restored windows: when it fires it only sets blockState to 0 and saves nothing.
     */
    private fun createTimer(time: Long): Disposable {
        return Observable
            .timer(time, TimeUnit.MILLISECONDS)
            .applyObservableSchedulers()
            .subscribe({
                blockState = 0
            }, {
                it.printStackTrace()
            })
    }

    /**
     * Combines the two interactor keys (the first becomes the display name, the second the profile
     * user name) and builds the profile. The profile is opened before it is registered with a
     * 30-second expiry. A thrown exception or a failed Single both go to retryRegistration.
     */
    private fun connectSip() {
        if (sipProfile != null) {
            // Closes any existing profile so only one stays open with the manager.
            closeSipProfile()
        }

        Single.zip(
            interactor.getUserKey(),
            interactor.getUserDeviceKey())
        { userId, userName ->
            userId to userName
        }
            .applySingleSchedulers()
            .subscribe({ (userId, userName) ->
                try {
                    val builder = SipProfile.Builder(userName, interactor.getLanguageName(serverIndex))
                    builder.setDisplayName(userId)
                    builder.setPassword(password)
                    sipProfile = builder.build()
                    sipManager.open(sipProfile, sipPendingIntent, null)
                    sipManager.register(sipProfile, 30, registrationListener)
                } catch (e: Exception) {
                    e.printStackTrace()
                    retryRegistration()
                }
            }, {
                it.printStackTrace()
                retryRegistration()
            })
            .disposeOnDestroy()
    }

    fun changeLanguage(language: SipLanguage) {
        // The language is saved first, so the reload returns the new selection.
        interactor.setLanguage(language)
        interactor
            .getSipLanguages()
            .applySingleSchedulers()
            .subscribe({
                viewState.showLanguage(it.second)
                viewState.showLanguageChanged()
            }, {
                viewState.showError(it)
            })
            .disposeOnDestroy()
    }

    /**
     * The flags are set before the null check, so calling this while a call object exists only
     * marks the call as active again. The call uses a 30-second timeout, and if it is still not in
     * a call after 20 s, a reconnect is tried.
     */
    fun startCall() {
        supportLogger.trackOnlineCall()
        callActive = true
        callStopped = false
        if (audioCall != null) return
        try {
            val listener = object : SipAudioCall.Listener() {
                // Clears the call state, then sends the user to the call screen with the end-call
                // class.
                override fun onCallEnded(call: SipAudioCall) {
                    callActive = false
                    viewState.showCallEndedMessage()
                    audioCall?.close()
                    audioCall = null
                    viewState.hideCallControls()
                    viewState.openCallScreen(interactor.getEndCallServiceClass())
                }

                override fun onCallEstablished(call: SipAudioCall) {
                    call.startAudio()
                }
            }
            audioCall = sipManager.makeAudioCall(
                sipProfile?.uriString,
                interactor.buildSipLogin(interactor.getLanguageName(serverIndex)),
                listener,
                30
            )
            audioCall?.let {
                handler.postDelayed({
                    if (audioCall != null && !audioCall!!.isInCall) {
                        retryRegistration()
                    }
                }, 20_000)
            }
        } catch (e: Exception) {
            viewState.hideCallControls()
            viewState.showCallError()
            e.printStackTrace()
            sipProfile?.let {
                try {
                    sipManager.close(it.uriString)
                } catch (ee: Exception) {
                    ee.printStackTrace()
                }
            }
            audioCall?.close()
        }
    }

    fun startCallTimer() {
        // Keeps an earlier start time, so a restarted timer does not reset the call start.
        if (callStartTime == 0L) {
            callStartTime = System.currentTimeMillis()
        }
        // Returns early while the ticker runs, so seconds are never counted twice.
        if (timerSubscription != null && !timerSubscription!!.isDisposed) return
        timerSubscription = Observable
            .interval(1, TimeUnit.SECONDS)
            .doOnNext { callSeconds++ }
            .applyObservableSchedulers()
            .subscribe({
                viewState.showTime(formatTime(callSeconds))
            }, {

            })
    }

    /**
     * Clears the saved start time as well, so attachView will not rebuild the clock.
     */
    fun resetCallTimer() {
        timerSubscription?.dispose()
        callStartTime = 0
        interactor.setSipRegionId(0)
        callSeconds = 0
        viewState.showTime(formatTime(callSeconds))
    }

    /**
     * Reopens the call screen and timer only for a live call; the controls always show the stored
     * flags.
     */
    fun restoreCallState() {
        if (audioCall != null && audioCall?.isInCall == true) {
            viewState.showInCall()
            viewState.openCallScreen(interactor.getEndCallServiceClass())
            startCallTimer()
        }
        viewState.setSpeakerOn(interactor.isSipAutoLogin())
        viewState.setMuted(interactor.isSipEnabled())
        viewState.showTime(formatTime(callSeconds))
    }

    fun onExitClicked() {
        if (enabled) {
            viewState.showConnectingState()
            startConnection()
        } else {
            viewState.showCallUnavailable()
        }
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        if (!enabled) {
            endCall()
        }
    }

    private fun showLanguageList(it: List<SipLanguage>) {
        viewState.showLanguageDialog(it)
    }

    /**
     * While a block timer runs, the dialog is replaced by the blocked message; otherwise the
     * request counts toward the limit.
     */
    fun loadLanguages() {
        interactor
            .getSipLanguages()
            .applySingleSchedulers()
            .subscribe({
                if (longTimerDisposable != null && longTimerDisposable?.isDisposed == false) {
                    viewState.showBlocked()
                } else {
                    applyLanguageList(it.first)
                }
            }, {
                if (it is BadDataResponseException) {
                    viewState.showBadDataError()
                } else {
                    viewState.showError(it)
                }
            })
            .disposeOnDestroy()
    }

    /**
     * The profile reference is kept after closing, and close errors are only logged.
     */
    fun closeSipProfile() {
        try {
            sipProfile?.let { sipManager.close(it.uriString) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun endCall() {
        // callStopped also stops pending retries and registration callbacks. Beyond that, this
        // does nothing when no call is active.
        callStopped = true
        if (!callActive) return
        callActive = false
        // Resets retries so the next connection gets its full five attempts.
        retryCount = 0

        audioCall?.let {
            try {
                it.endCall()
            } catch (ignored: SipException) {

            }
            it.close()
            audioCall = null
        }

        // The profile is closed on a separate thread, away from the caller's thread.
        object : Thread() {
            override fun run() {
                super.run()
                closeSipProfile()
            }
        }.start()

        viewState.hideCallControls()
        callStartTime = 0
        interactor.setSipRegionId(0)
    }

    // Reconnects up to 5 times, then gives up and hides the call controls.
    private fun retryRegistration() {
        // The counter is incremented before the check, so the sixth failure in a row is the first
        // that gives up.
        if (++retryCount <= 5 && !callStopped) {
            audioCall?.let {
                try {
                    it.endCall()
                } catch (ignored: SipException) {

                }
                it.close()
                audioCall = null
            }
            startConnection()
            return
        }
        retryCount = 0
        // Posted through the handler because this can run on a worker thread or inside SIP
        // callbacks.
        handler.post { viewState.hideCallControls() }
    }

    fun reconnect() {
        closeSipProfile()
        connectSip()
    }

    /**
     * Shows the connecting state through the handler and runs the reconnect on a new thread.
     */
    fun startConnection() {
        callStopped = false
        handler.post { viewState.showConnectingState() }

        object : Thread() {
            override fun run() {
                reconnect()
            }
        }.start()
    }

    fun toggleSpeaker() {
        // The speaker preference is stored in the interactor flag read by isSipAutoLogin.
        val newValue = !interactor.isSipAutoLogin()
        interactor.setSipAutoLogin(newValue)
        audioCall?.setSpeakerMode(newValue)
        viewState.setSpeakerOn(newValue)
    }

    fun toggleMute() {
        val newValue = !interactor.isSipEnabled()
        // The mute preference is read from isSipEnabled and written with setSipCallEnabled; the
        // call is updated after 300 ms, and the state is checked again then.
        interactor.setSipCallEnabled(newValue)
        if (audioCall == null || audioCall!!.isMuted != newValue) {
            Handler().postDelayed(Runnable {
                audioCall?.let { if (it.isMuted != newValue) it.toggleMute() }
            }, 300L)
        }
        viewState.setMuted(newValue)
    }

    fun hangUp() {
        // Saves the start time so a later attachView can rebuild the clock. A live call is kept
        // and the main screen opens; otherwise the call and profile are closed.
        interactor.setSipRegionId(callStartTime)
        if (audioCall != null && audioCall!!.isInCall) {
            viewState.openMainScreen(interactor.getEndCallServiceClass())
        } else {
            endCall()
            closeSipProfile()
        }
    }

    /**
     * Saves all three block values; a restart then rebuilds them through restoreState.
     */
    fun saveTimers() {
        blockState = 0
        interactor.setSipUserId(blockEnd)
        interactor.setSipServerId(delayBlockEnd)
        interactor.setSipPort(blockDuration)
    }

    fun sendDtmf(code: Int) {
        try {
            audioCall?.sendDtmf(code)
            viewState.showDtmfSent()
        } catch (e: Exception) {
            viewState.showDtmfError()
        }
    }

    /**
     * Minutes are not wrapped into hours: 125 gives "02:05" and 3725 gives "62:05".
     */
    private fun formatTime(seconds: Long) =
        String.format(
            "%02d:%02d",
            seconds / 60,
            seconds % 60
        )

    fun showCallScreen() {
        viewState.openCallScreen(interactor.getEndCallServiceClass())
    }

    companion object {
        private const val BLOCK_DURATION: Long = 5 * 60 * 1000
    }

}
