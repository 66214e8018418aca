/*
 * Runs the SIP call screen. It loads language state into the view, registers a SipProfile with
 * SipManager and retries failed registrations, keeps mute and speaker flags in the interactor, and
 * drives a block timer. The block logic shares timerState (ON, OFF, DELAY), two end timestamps, a
 * block length and several Rx timers; checkBlockState reads them to decide whether a click starts
 * a block or opens the language dialog. The timer values are written through the interactor, and
 * attachView rebuilds them via restoreTimers. The lateinit fields must be set before attachView.
 */
package com.garretia.sip.presentation

import android.app.PendingIntent
import android.net.sip.SipAudioCall
import android.net.sip.SipException
import android.net.sip.SipManager
import android.net.sip.SipProfile
import android.net.sip.SipRegistrationListener
import android.os.Handler
import android.os.Looper
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import model.language.SipLanguage
import moxy.InjectViewState
import org.melvorix.ui_common.moxy.presenters.BaseMoxyPresenter
import app.rx.utils.DisposableProperty
import app.rx.utils.applyObservableSchedulers
import app.rx.utils.applySingleSchedulers
import app.sip.SipSettingsInteractor
import app.sip.SipTimerInteractor
import java.util.concurrent.TimeUnit

@InjectViewState
internal class SipPresenter : BaseMoxyPresenter<SipView>() {
    private lateinit var sipInteractor: SipSettingsInteractor
    private lateinit var timerInteractor: SipTimerInteractor

    // SIP objects
    private lateinit var sipManager: SipManager
    private lateinit var pendingIntent: PendingIntent
    private var sipProfile: SipProfile? = null
    /**
     * Set to null only when endCall and close both succeed.
     */
    private var audioCall: SipAudioCall? = null

    // Handlers
    private lateinit var handler: Handler

    // State
    private var failedAttempts = 0
    private var serverIndex = 0
    /**
     * Set by stopCall so retryCall gives up; cleared by enableRetry.
     */
    private var callStopped = false
    private var paused = false
    /**
     * Holds ON, OFF or DELAY. changeLanguage increments it, so from OFF one change gives ON and a
     * second gives DELAY. saveTimers and the timer callbacks set it back to OFF.
     */
    private var timerState = 0

    // Timers
    private var blockTimeMillis: Long = 0
    /**
     * The 2-minute window after a block ends; checkBlockState treats it as active while it is not
     * disposed.
     */
    private var blockChangeTimer: Disposable? = null
    private var delayTimer: Disposable? = null
    /**
     * Wall-clock end times in ms. A value of 0 falls into the expired branch of restoreTimers.
     */
    private var delayEndMillis: Long = 0
    private var blockEndMillis: Long = 0
    private var timerSubscription: Disposable? by DisposableProperty()
    private var longTimerDisposable: Disposable? by DisposableProperty()

    // Registration
    private var password: String? = null
    private lateinit var registrationListener: SipRegistrationListener

    override fun attachView(view: SipView) {
        super.attachView(view)
        sipInteractor.loadLanguageState()
            .applySingleSchedulers()
            .subscribe(
                { (languages, selectedLanguage) ->
                    viewState.showLanguages(languages)
                    viewState.showSelectedLanguage(selectedLanguage)
                },
                { error ->
                    viewState.hideProgress()
                    viewState.showError(error)
                },
            ).unsubscribeOnDestroy()
        // restoreTimers returns true only when every stored window has passed. In that case the
        // stored values are cleared and the view is unblocked.
        if (restoreTimers()) {
            resetBlockTimers()
            viewState.setBlocked(false)
        }
    }

    /**
     * Rebuilds timers from the stored end times. Inside the delay window it sets ON and arms a
     * reset for the remainder. Inside the block it resumes the countdown. Within 2 minutes after
     * the block it sets OFF and arms blockChangeTimer for the rest of that window; e.g. a block
     * that ended 30 s ago leaves 90000 ms.
     */
    private fun restoreTimers(): Boolean {
        val now = System.currentTimeMillis()
        delayEndMillis = sipInteractor.sipKeepAlive
        blockEndMillis = sipInteractor.sipPort
        // A stored length of 0 falls back to 5 minutes.
        blockTimeMillis =
            if (sipInteractor.sipTimeout == 0L) TimeUnit.MINUTES.toMillis(5) else sipInteractor.sipTimeout

        var allTimersExpired = true

        if (now <= delayEndMillis) {
            timerState = ON
            viewState.setBlocked(false)
            delayTimer = scheduleStateReset(delayEndMillis - now)
            allTimersExpired = false
        }
        if (now <= blockEndMillis) {
            startCountdown(blockEndMillis - now)
            allTimersExpired = false
        } else if (now <= blockEndMillis + TimeUnit.MINUTES.toMillis(2)) {
            timerState = OFF
            longTimerDisposable?.dispose()
            viewState.setBlocked(false)
            blockChangeTimer =
                scheduleStateReset(
                    blockEndMillis + TimeUnit.MINUTES.toMillis(2) - now,
                )
            // Cancels any delay timer armed above, leaving blockChangeTimer as the only live
            // window.
            delayTimer?.dispose()
            allTimersExpired = false
        } else {
            longTimerDisposable?.dispose()
        }
        return allTimersExpired
    }

    private fun loadSipLanguages() {
        sipInteractor.loadLanguageState()
            .applySingleSchedulers()
            .subscribe(
                { languageState ->
                    viewState.showLanguageDialog(languageState.first)
                },
                viewState::showError,
            ).unsubscribeOnDestroy()
    }

    /**
     * Clears both end times, restores the 5-minute length and persists them. Through saveTimers it
     * also sets timerState to OFF.
     */
    private fun resetBlockTimers() {
        blockEndMillis = 0L
        delayEndMillis = 0L
        blockTimeMillis = TimeUnit.MINUTES.toMillis(5)
        saveTimers()
    }

    /**
     * Blocks for the remaining ms. On expiry it unblocks, opens the 2-minute window, cancels the
     * delay timer and sets OFF, which are the same steps startBlock runs.
     */
    private fun startCountdown(time: Long) {
        viewState.setBlocked(true)
        longTimerDisposable = Observable
            .timer(time, TimeUnit.MILLISECONDS)
            .applyObservableSchedulers()
            .subscribe({
                longTimerDisposable?.dispose()
                viewState.setBlocked(false)
                blockChangeTimer = scheduleBlockChange()
                delayTimer?.dispose()
                timerState = OFF
            }, Throwable::printStackTrace)
    }

    /**
     * After time ms, sets timerState to OFF. The returned Disposable lets callers cancel the reset
     * or test whether the window is live.
     */
    private fun scheduleStateReset(time: Long): Disposable {
        return Observable.timer(
            time,
            TimeUnit.MILLISECONDS,
        )
            .applyObservableSchedulers()
            .subscribe(
                { timerState = OFF },
                Throwable::printStackTrace,
            )
    }

    private fun resetCall() {
        stopCall()
        onCallConnected()
    }

    private fun registerSip() {
        if (sipProfile != null) closeSipProfile()

        Single.zip(
            sipInteractor.loadUserId(),
            sipInteractor.loadUserName(),
            BiFunction { userId: String, userName: String -> userId to userName },
        )
            .applySingleSchedulers()
            .subscribe(
                {
                    val userId = it.first
                    val userName = it.second
                    try {
                        // The user name is the SIP username and the config item at serverIndex is
                        // the server domain; the user id only becomes the display name.
                        val builder = SipProfile.Builder(userName, sipInteractor.getConfigItem(serverIndex))
                            .setDisplayName(userId)
                            .setPassword(password)
                        val profile = builder.build()
                        sipProfile = profile
                        // sipProfile is assigned before open, so closeSipProfile can still close
                        // it if open or register throws.
                        sipManager.open(profile, pendingIntent, null)
                        // SipManager.register takes the expiry in seconds, here 30. A failure in
                        // open or register goes to retryCall. Errors from loading the user id or
                        // name also go to retryCall.
                        sipManager.register(profile, 30, registrationListener)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        retryCall()
                    }
                },
                { error ->
                    error.printStackTrace()
                    retryCall()
                },
            )
            .unsubscribeOnDestroy()
    }

    fun restartSip() {
        closeSipProfile()
        registerSip()
    }

    /**
     * Clearing callStopped lets retryCall keep going. The prompt and restart are posted to
     * handler, so they run after the current call returns.
     */
    fun enableRetry() {
        callStopped = false
        handler.post {
            viewState.showRestartPrompt()
            restartSip()
        }
    }

    /**
     * Saves first, then reloads so the view shows the stored selection. Each successful reload
     * advances timerState for checkBlockState.
     */
    fun changeLanguage(language: SipLanguage) {
        sipInteractor.saveLanguage(language)
        sipInteractor.loadLanguageState()
            .applySingleSchedulers()
            .subscribe(
                { languageState ->
                    val selected = languageState.second
                    timerState++
                    viewState.showSelectedLanguage(selected)
                    viewState.showWarning()
                },
                viewState::showError,
            ).unsubscribeOnDestroy()
    }

    fun toggleMute() {
        // The new flag is the inverse of isSipEnabled and is written with setSipRecording. The
        // view shows it at once even when the call toggles later.
        val muted = !sipInteractor.isSipEnabled
        sipInteractor.setSipRecording(muted)

        val call = audioCall
        // With no call, or a call whose mute differs from the new flag, toggleMute runs 300 ms
        // later. At that point audioCall is read again and toggled only if its mute still differs
        // from the new flag.
        if (call == null || call.isMuted != muted) {
            Handler(Looper.getMainLooper()).postDelayed({
                audioCall?.let { if (it.isMuted != muted) it.toggleMute() }
            }, 300)
        }
        viewState.setMuted(muted)
    }

    /**
     * A live call needs confirmation through the end-call dialog; with no live call, the call and
     * profile are torn down at once.
     */
    fun onEndCall() {
        val call = audioCall
        if (call != null && call.isInCall) {
            viewState.showEndCallDialog()
        } else {
            stopCall()
            closeSipProfile()
        }
    }

    /**
     * Writes blockEndMillis, delayEndMillis and blockTimeMillis through the interactor and sets
     * timerState to OFF.
     */
    fun saveTimers() {
        timerState = OFF
        sipInteractor.setSipTimeout(blockEndMillis)
        sipInteractor.setSipLimit(delayEndMillis)
        sipInteractor.setSipRetryDelay(blockTimeMillis)
    }

    fun toggleSpeaker() {
        // Follows the toggleMute pattern: the inverse of isSipConnected is written with
        // setSipVoiceMail, applied to any current call and shown.
        val speakerOn = !sipInteractor.isSipConnected
        sipInteractor.setSipVoiceMail(speakerOn)
        audioCall?.setSpeakerMode(speakerOn)
        viewState.setSpeakerEnabled(speakerOn)
    }

    /**
     * On completion the display falls back to 00:00 and the subscription is dropped.
     */
    fun resetTimerDisplay() {
        timerInteractor.startTimer()
        timerSubscription = timerInteractor.loadFormattedTimer()
            .applyObservableSchedulers()
            .subscribe(
                viewState::showTimer,
                Throwable::printStackTrace,
                {
                    viewState.showTimer("00:00")
                    timerSubscription?.dispose()
                },
            )
    }

    fun stopTimerDisplay() {
        timerInteractor.resetTimer()
        timerSubscription?.dispose()
        viewState.showTimer("00:00")
    }

    /**
     * Replays the call UI to a re-attached view. Started and connected are shown only for a live
     * call; speaker and mute come from the stored flags.
     */
    fun restoreCallState() {
        val call = audioCall
        if (call != null && call.isInCall) {
            viewState.showCallStarted()
            viewState.showCallConnected()
        }
        viewState.setSpeakerEnabled(sipInteractor.isSipConnected)
        viewState.setMuted(sipInteractor.isSipEnabled)
    }

    fun onCallButtonClick() {
        if (paused) {
            viewState.showRestartPrompt()
            enableRetry()
        } else {
            viewState.showConfirmDialog()
        }
    }

    fun setPaused(value: Boolean) {
        paused = value
        if (!value) resetCall()
    }

    fun onBlockClick() {
        // Uses != false so that null also counts. It is true when no countdown exists or the
        // countdown has finished.
        if (longTimerDisposable == null || longTimerDisposable?.isDisposed != false) {
            checkBlockState()
        } else {
            viewState.showCallInProgress()
        }
    }

    fun closeSipProfile() {
        try {
            sipProfile?.let { sipManager.close(it.uriString) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * callStopped is set before teardown so a later retryCall gives up. Closing the profile is
     * posted to handler.
     */
    fun stopCall() {
        timerInteractor.setTimerEnabled(false)
        failedAttempts = 0
        serverIndex = 0
        callStopped = true
        audioCall?.let {
            try {
                it.endCall()
                it.close()
                audioCall = null
            } catch (_: SipException) {
            }
        }
        handler.post { closeSipProfile() }
        viewState.hideCallUi()
    }

    // Retries registration up to five times unless the call was stopped
    private fun retryCall() {
        // Pre-increment counts this failure first. Failures 1 to 5 restart registration; the sixth
        // resets the counter to 0 and hides the call UI.
        if (++failedAttempts <= 5 && !callStopped) {
            audioCall?.let {
                try {
                    it.endCall()
                    it.close()
                    audioCall = null
                } catch (_: SipException) {
                }
            }
            enableRetry()
            return
        }
        failedAttempts = 0
        handler.post { viewState.hideCallUi() }
    }

    /**
     * A previous block (nonzero end time) with a live delay timer triples the length, e.g. 300000
     * ms becomes 900000 ms. The new end time is persisted before the countdown starts.
     */
    private fun startBlock() {
        if (blockEndMillis != 0L) {
            if (delayTimer?.isDisposed == false) blockTimeMillis *= 3
        }
        blockEndMillis = System.currentTimeMillis() + blockTimeMillis
        sipInteractor.setSipTimeout(blockEndMillis)
        viewState.setBlocked(true)
        longTimerDisposable = Observable
            .timer(blockTimeMillis, TimeUnit.MILLISECONDS)
            .applyObservableSchedulers()
            .subscribe(
                {
                    longTimerDisposable?.dispose()
                    viewState.setBlocked(false)
                    blockChangeTimer = scheduleBlockChange()
                    delayTimer?.dispose()
                    timerState = OFF
                },
                Throwable::printStackTrace,
            )
    }

    /**
     * Opens a 2-minute window and persists its end. When it elapses the block timers are reset,
     * but the filter drops the reset while a block countdown is live.
     */
    private fun scheduleBlockChange(): Disposable {
        delayEndMillis = System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(2)
        sipInteractor.setSipLimit(delayEndMillis)
        return Observable.timer(TimeUnit.MINUTES.toMillis(2), TimeUnit.MILLISECONDS)
            .filter { longTimerDisposable?.isDisposed != false }
            .applyObservableSchedulers()
            .subscribe(
                { resetBlockTimers() },
                Throwable::printStackTrace,
            )
    }

    private fun checkBlockState() {
        // In state OFF a click only opens a delay window; no condition below holds, so the
        // language dialog shows.
        if (timerState == OFF) delayTimer = scheduleBlockChange()

        val blockActive = blockChangeTimer?.isDisposed == false
        // && binds tighter than ||. A block starts when the delay window is live in DELAY, or the
        // post-block window is live in ON. Example: click (OFF, window opens), two changeLanguage
        // calls (ON, then DELAY), click within 2 minutes, and a block starts.
        if (delayTimer?.isDisposed == false && timerState == DELAY || blockActive && timerState == ON) {
            startBlock()
            viewState.showCallInProgress()
            timerState = OFF
        } else {
            loadSipLanguages()
        }
    }

    fun onShowWarning() {
        viewState.showWarning()
    }

    fun onCallConnected() {
        viewState.showCallConnected()
    }

    companion object {
        private const val ON = 1
        private const val OFF = 0
        private const val DELAY = 2
    }
}
